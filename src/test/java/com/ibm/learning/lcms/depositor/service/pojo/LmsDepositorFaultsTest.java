package com.ibm.learning.lcms.depositor.service.pojo;

import static org.junit.Assert.assertEquals;

import com.ibm.learning.lcms.contentimport.service.pojo.ImportTestSupport;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The two mended LmsDepositor faults, each through an import.
 */
public class LmsDepositorFaultsTest {

	/** a course in en-US whose educational metadata holds the given elements */
	private static String importCourse(String educational) throws Exception {
		// Single-quoted attributes keep the XML free of Java escapes; the metaMetadata language
		// en-US is the node language the age-range test depends on.
		String manifest = "<manifest identifier='m' xmlns='http://www.imsglobal.org/xsd/imscp_v1p1'"
				+ " xmlns:lom='http://ltsc.ieee.org/xsd/LOM'><organizations default='o'>"
				+ "<organization identifier='o'><title>T</title><metadata><lom:lom>"
				+ "<lom:metaMetadata><lom:language>en-US</lom:language></lom:metaMetadata>"
				+ "<lom:educational>" + educational + "</lom:educational></lom:lom></metadata>"
				+ "<item identifier='i' identifierref='r'><title>I</title></item></organization>"
				+ "</organizations><resources><resource identifier='r' type='webcontent' href='a.html'/>"
				+ "</resources></manifest>";
		// Each call starts a new service.
		return ImportTestSupport.service().importCoursePackage("", "", "",
				ImportTestSupport.zip("imsmanifest.xml", manifest).getAbsolutePath(), true, "", "en");
	}

	/** the metadata of the root node of a master */
	private static Map<String, Object> rootMetadata(String masterOid) throws Exception {
		// The root node is the one whose PARENTOID is null, and there must be exactly one per
		// master.
		List<Map<String, Object>> rows = ImportTestSupport.query("select m.* from METADATA m join"
				+ " METADATATREENODE n on n.METADATAOID = m.OID where n.MASTEROID = ? and n.PARENTOID is null",
				masterOid);
		assertEquals(1, rows.size());
		return rows.get(0);
	}

	@Test
	public void resourceTypeWithoutSourceImports() throws Exception {
		// Unlike the items in PersistenceImportTest, this learningResourceType has no source
		// element.
		String oid = importCourse("<lom:learningResourceType><lom:value>LVC</lom:value></lom:learningResourceType>");
		// without the IBM source the type is no activity type: the organization stays a course
		assertEquals(9, ((Number) rootMetadata(oid).get("IBMACTIVITYTYPE")).intValue());
	}

	@Test
	public void ageRangeOfTheNodeLanguageIsKept() throws Exception {
		// The first string has no language; the expected value is the en-US string, which matches
		// the node language, not the first string.
		String oid = importCourse("<lom:typicalAgeRange><lom:string>any</lom:string>"
				+ "<lom:string language='en-US'>adults</lom:string></lom:typicalAgeRange>");
		assertEquals("adults", rootMetadata(oid).get("EDAGERANGE"));
	}
}
