/*
 * Imports hand-built SCORM packages through the import service and checks the rows the importer
 * writes. importPackage zips name and content pairs and returns the new master's oid; row asserts
 * that a query gives exactly one row, so a bare call to it serves as an existence check. The tests
 * cover a SCORM 2004 manifest with objectives, rules and control modes, a SCORM 1.2 manifest whose
 * metadata lives in a separate file, and schema and parse failures with and without validation.
 */
package com.ibm.learning.lcms.cam.reader.scorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.learning.lcms.cam.exception.LCMSException;
import com.ibm.learning.lcms.contentimport.delegate.ImportException;
import com.ibm.learning.lcms.contentimport.service.pojo.ImportTestSupport;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;

/**
 * SCORM packages imported through the import service.
 */
public class ScormImportTest {

	/**
	 * Short namespace URIs shared by every manifest below: default content packaging, adlcp and
	 * imsss.
	 */
	private static final String NS = " xmlns=\"urn:cp\" xmlns:adlcp=\"urn:adlcp\" xmlns:imsss=\"urn:imsss\"";

	/**
	 * entries alternate entry name and entry text.
	 */
	private static String importPackage(boolean validate, String... entries) throws Exception {
		return ImportTestSupport.service().importCoursePackage("", "", "",
				ImportTestSupport.zip(entries).getAbsolutePath(), validate, "", "en");
	}

	private static Map<String, Object> row(String sql, Object... args) throws Exception {
		List<Map<String, Object>> rows = ImportTestSupport.query(sql, args);
		// The SQL is the failure message, so a missing or duplicated row names its query.
		assertEquals(sql, 1, rows.size());
		return rows.get(0);
	}

	@Test
	public void scorm2004PackageImports() throws Exception {
		// The UUID goes into the package id and both objective ids, so lookups such as the global
		// objective query match only rows from this import.
		String id = UUID.randomUUID().toString();
		String obj = "obj-" + id;
		// The manifest's xml:base c/ and the resources' r/ prefix each href, giving c/r/a.html and
		// c/r/b.html; I1 carries a classification taxon, a precondition rule on obj, an attempt
		// limit and two objectives, while the organization's own sequencing sets the control mode.
		String oid = importPackage(true, "imsmanifest.xml", "<manifest identifier=\"M\"" + NS + " xml:base=\"c/\">"
				+ "<metadata><lom><general><identifier><catalog>IBMMDv1.0</catalog><entry>" + id + "</entry></identifier>"
				+ "<identifier><catalog>IBMMDv1.0_CourseNum</catalog><entry>CS-101</entry></identifier>"
				+ "<title><string language=\"en\">Sequenced course</string></title></general></lom></metadata>"
				+ "<organizations default=\"O\"><organization identifier=\"O\"><title>Org</title>"
				+ "<item identifier=\"I1\" identifierref=\"R1\"><title>First</title>"
				+ "<metadata><lom><classification><purpose><source>LOMv1.0</source><value>Educational Objective</value>"
				+ "</purpose><taxonPath><taxon><id>" + obj + "</id><entry><string language=\"en\">Know the basics</string>"
				+ "</entry></taxon></taxonPath></classification></lom></metadata>"
				+ "<imsss:sequencing><imsss:sequencingRules><imsss:preConditionRule><imsss:ruleConditions>"
				+ "<imsss:ruleCondition referencedObjective=\"" + obj + "\" condition=\"satisfied\"/></imsss:ruleConditions>"
				+ "<imsss:ruleAction action=\"skip\"/></imsss:preConditionRule></imsss:sequencingRules>"
				+ "<imsss:limitConditions attemptLimit=\"2\"/><imsss:objectives><imsss:primaryObjective objectiveID=\"p\"/>"
				+ "<imsss:objective objectiveID=\"" + obj + "\"><imsss:mapInfo targetObjectiveID=\"g-" + id + "\"/>"
				+ "</imsss:objective></imsss:objectives></imsss:sequencing></item>"
				+ "<item identifier=\"I2\" identifierref=\"R2\"><title>Second</title></item>"
				+ "<imsss:sequencing><imsss:controlMode choice=\"false\" flow=\"true\"/></imsss:sequencing>"
				+ "</organization></organizations><resources xml:base=\"r/\">"
				+ "<resource identifier=\"R1\" type=\"webcontent\" adlcp:scormType=\"sco\" href=\"a.html\"><file href=\"a.html\"/></resource>"
				+ "<resource identifier=\"R2\" type=\"webcontent\" adlcp:scormType=\"asset\" href=\"b.html\"/></resources></manifest>");

		Map<String, Object> master = row("select * from MASTER where OID = ?", oid);
		assertEquals(id, master.get("PACKAGEID"));
		// The IBMMDv1.0 identifier becomes the package id and the IBMMDv1.0_CourseNum entry the
		// code.
		assertEquals("CS-101", master.get("CODE"));
		assertEquals("Sequenced course", row("select TITLE from MASTERTEXT where MASTEROID = ?", oid).get("TITLE"));

		// The root, the only node with no parent, carries the control mode checked at the end;
		// items hang below it in NODEORDER.
		Map<String, Object> root = row("select * from METADATATREENODE where MASTEROID = ? and PARENTOID is null", oid);
		List<Map<String, Object>> items = ImportTestSupport.query("select n.OID NODE, m.* from METADATATREENODE n join"
				+ " METADATA m on n.METADATAOID = m.OID where n.PARENTOID = ? order by n.NODEORDER", root.get("OID"));
		assertEquals(2, items.size());
		assertEquals("First", items.get(0).get("ITEMTITLE"));
		assertEquals("c/r/a.html", items.get(0).get("ITEMCONTENTHREF"));
		assertEquals("Second", items.get(1).get("ITEMTITLE"));
		assertEquals("c/r/b.html", items.get(1).get("ITEMCONTENTHREF"));

		Object node = items.get(0).get("NODE");
		// Two objectives: the primary p and obj.
		assertEquals(2, ImportTestSupport.query("select OID from OBJECTIVE where TREENODEOID = ?", node).size());
		Object local = row("select OID from OBJECTIVE where TREENODEOID = ? and OBJID = ?", node, obj).get("OID");
		// The name comes from the taxon whose id equals obj in the item's classification.
		assertEquals("Know the basics", row("select NAME from OBJECTIVETEXT where OBJECTIVEOID = ?", local).get("NAME"));
		// The mapInfo target becomes an objective with no tree node, linked to the local one
		// through OBJECTIVEMAP.
		Object global = row("select OID from OBJECTIVE where TREENODEOID is null and OBJID = ?", "g-" + id).get("OID");
		row("select * from OBJECTIVEMAP where LOCALOBJECTIVEOID = ? and GLOBALOBJECTIVEOID = ?", local, global);
		// The precondition's referencedObjective resolves to the local objective's oid.
		row("select * from SEQUENCINGRULECONDITION where OBJECTIVEOID = ?", local);
		assertEquals(2, ((Number) row("select ATTEMPTLIMIT from SEQUENCING where TREENODEOID = ?", node)
				.get("ATTEMPTLIMIT")).intValue());
		// choice off, choiceExit absent (on), flow on: 2 + 4
		assertEquals(6, ((Number) row("select CONTROLMODE from SEQUENCING where TREENODEOID = ?", root.get("OID"))
				.get("CONTROLMODE")).intValue());
	}

	@Test
	public void scorm12PackageReadsMetadataFileAndAdlNames() throws Exception {
		String id = UUID.randomUUID().toString();
		// The manifest holds only adlcp:location, so the package id and title must come from
		// meta/course.xml, written with the older langstring form; the resource uses the lowercase
		// adlcp:scormtype attribute.
		String oid = importPackage(true, "imsmanifest.xml", "<manifest identifier=\"M\"" + NS + "><metadata>"
				+ "<schema>ADL SCORM</schema><adlcp:location>meta/course.xml</adlcp:location></metadata>"
				+ "<organizations><organization identifier=\"O\"><title>Org</title>"
				+ "<item identifier=\"I1\" identifierref=\"R1\"><title>Only</title><adlcp:masteryscore>80</adlcp:masteryscore>"
				+ "</item></organization></organizations><resources>"
				+ "<resource identifier=\"R1\" type=\"webcontent\" adlcp:scormtype=\"sco\" href=\"a.html\"/></resources></manifest>",
				"meta/course.xml", "<lom xmlns=\"urn:md\"><general><identifier><catalog>IBMMDv1.0</catalog><entry>" + id
						+ "</entry></identifier><title><langstring xml:lang=\"en\">Old course</langstring></title>"
						+ "</general></lom>");
		assertEquals(id, row("select PACKAGEID from MASTER where OID = ?", oid).get("PACKAGEID"));
		assertEquals("Old course", row("select TITLE from MASTERTEXT where MASTEROID = ?", oid).get("TITLE"));
		// The single item is the only non-root node; its masteryscore 80 is asserted below.
		Map<String, Object> item = row("select m.* from METADATATREENODE n join METADATA m on n.METADATAOID = m.OID"
				+ " where n.MASTEROID = ? and n.PARENTOID is not null", oid);
		assertEquals(80.0, ((Number) item.get("ADLMASTERYSCORE")).doubleValue(), 0);
	}

	@Test
	public void manifestErrors() throws Exception {
		// The schema requires an identifier attribute on manifest and skips everything inside it,
		// so the manifest below, which lacks that attribute, has exactly one schema error.
		String xsd = "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"urn:cp\">"
				+ "<xs:element name=\"manifest\"><xs:complexType><xs:sequence><xs:any processContents=\"skip\""
				+ " minOccurs=\"0\" maxOccurs=\"unbounded\"/></xs:sequence><xs:attribute name=\"identifier\" use=\"required\"/>"
				+ "<xs:anyAttribute processContents=\"skip\"/></xs:complexType></xs:element></xs:schema>";
		String manifest = "<manifest" + NS + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
				+ " xsi:schemaLocation=\"urn:cp cp.xsd\"><organizations><organization identifier=\"O\"><title>T</title>"
				+ "</organization></organizations><resources/></manifest>";
		try {
			// The schemaLocation points at cp.xsd in the same zip; validation must reject the
			// package and name the missing identifier.
			importPackage(true, "imsmanifest.xml", manifest, "cp.xsd", xsd);
			fail("a schema error passed validation");
		} catch (ImportException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("identifier"));
		}
		// Without validation the same package imports.
		assertNotNull(importPackage(false, "imsmanifest.xml", manifest, "cp.xsd", xsd));
		try {
			// Truncated XML fails even unvalidated, as an ImportException whose cause is an
			// LCMSException.
			importPackage(false, "imsmanifest.xml", "<manifest" + NS + "><organizations>");
			fail("an unparsable manifest was imported");
		} catch (ImportException e) {
			assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof LCMSException);
		}
	}
}
