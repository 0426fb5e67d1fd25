/*
 * Imports small AICC courses written as CSV text through the import service and checks the rows
 * written. importCourse zips a fixed .CRS and .des with the given .au and .cst; one test traces a
 * block with two assignable units into the database, the other shows that content faults pass an
 * unvalidated import but fail a validated one with a telling message.
 */
package com.ibm.learning.lcms.cam.reader.aicc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.learning.lcms.contentimport.delegate.ImportException;
import com.ibm.learning.lcms.contentimport.service.pojo.ImportTestSupport;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;

/**
 * AICC courses imported through the import service.
 */
public class AiccImportTest {

	private static final String AU_HEADER = "\"system_id\",\"FILE_NAME\",\"Max_Score\",\"Mastery_Score\","
			+ "\"Max_Time_Allowed\",\"Time_Limit_Action\",\"Web_Launch\",\"AU_Password\"\n";

	/**
	 * A1 fills every column; A2 has only its id and file name.
	 */
	private static final String AUS = AU_HEADER + "\"A1\",\"a1.html\",\"100\",\"80\",\"01:30:00\","
			+ "\"continue,no message\",\"\",\"pw\"\n\"A2\",\"a2.html\",\"\",\"\",\"\",\"\",\"\",\"\"\n";

	/**
	 * The root row names B1 and an empty member; tests append the B1 row they need.
	 */
	private static final String CST = "\"block\",\"member\",\"member\"\n\"root\",\"B1\",\"\"\n";

	/** imports a course of the given .au and .cst text; the .crs and .des are fixed */
	private static String importCourse(String aus, String cst, boolean validate) throws Exception {
		// A fresh UUID gives each import its own Course_ID.
		String id = UUID.randomUUID().toString();
		// The .des quotes B1's title with doubled quotes and A1's description around a comma, so
		// the asserts check CSV unquoting; the return value is the master's oid.
		return ImportTestSupport.service().importCoursePackage("", "", "", ImportTestSupport.zip(
				"c.CRS", "[Course]\nCourse_ID = " + id + "\nCourse_Title=Course one\n"
						+ "[Course_Description]\nAll about it.\n",
				"c.au", aus,
				"c.des", "\"System_ID\",\"Title\",\"Description\"\n\"B1\",\"Block \"\"1\"\"\",\"\"\n"
						+ "\"A1\",\"Intro\",\"First, with comma\"\n\"A2\",\"Test\",\"\"\n",
				"c.cst", cst).getAbsolutePath(), validate, "", "en");
	}

	@Test
	public void blockWithTwoAusImports() throws Exception {
		String oid = importCourse(AUS, CST + "\"B1\",\"A1\",\"A2\"\n", true);
		Map<String, Map<String, Object>> nodes = new HashMap<>();
		for (Map<String, Object> row : ImportTestSupport.query("select n.OID NODE, n.PARENTOID, n.NODEORDER, m.*"
				+ " from METADATATREENODE n join METADATA m on n.METADATAOID = m.OID where n.MASTEROID = ?", oid)) {
			// Only the root has no parent and is keyed "root"; the rest by item identifier, so
			// four entries mean root, B1, A1 and A2.
			nodes.put(row.get("PARENTOID") == null ? "root" : (String) row.get("ITEMIDENTIFIER"), row);
		}
		assertEquals(4, nodes.size());
		Map<String, Object> block = nodes.get("B1");
		Map<String, Object> a1 = nodes.get("A1");
		Map<String, Object> a2 = nodes.get("A2");
		assertEquals(nodes.get("root").get("NODE"), block.get("PARENTOID"));
		assertEquals("Block \"1\"", block.get("ITEMTITLE"));
		assertEquals(block.get("NODE"), a1.get("PARENTOID"));
		assertEquals(block.get("NODE"), a2.get("PARENTOID"));
		assertTrue(((Number) a1.get("NODEORDER")).intValue() < ((Number) a2.get("NODEORDER")).intValue());
		assertEquals("a1.html", a1.get("ITEMCONTENTHREF"));
		assertEquals("a2.html", a2.get("ITEMCONTENTHREF"));
		assertEquals(80.0, ((Number) a1.get("ADLMASTERYSCORE")).doubleValue(), 0);
		// 01:30:00 is 1 × 3600 + 30 × 60 = 5400 seconds.
		assertEquals(5400.0, ((Number) a1.get("ADLMAXTIMEALLOWED")).doubleValue(), 0);
		// The test expects code 3 for "continue,no message".
		assertEquals(3, ((Number) a1.get("ADLTIMELIMITACTION")).intValue());
		assertEquals("pw", a1.get("IBMAUPASSWORD"));
		Map<String, Object> text = ImportTestSupport.query("select * from METADATATEXT where METADATAOID = ?",
				a1.get("OID")).get(0);
		assertEquals("First, with comma", text.get("DESCRIPTION"));
		assertEquals("Intro", text.get("TITLE"));
		Map<String, Object> row = ImportTestSupport.query("select CODE, PACKAGEID from MASTER where OID = ?", oid).get(0);
		assertNotNull(row.get("CODE"));
		assertEquals(row.get("PACKAGEID"), row.get("CODE"));
		Map<String, Object> master = ImportTestSupport.query("select * from MASTERTEXT where MASTEROID = ?", oid).get(0);
		assertEquals("Course one", master.get("TITLE"));
		assertEquals("All about it.", master.get("DESCRIPTION"));
	}

	@Test
	public void contentErrorsFailOnlyAValidatedImport() throws Exception {
		String unknown = CST + "\"B1\",\"A1\",\"A9\"\n";
		// B1 names A9, which the .au lacks, yet unvalidated a master is still created.
		assertNotNull(importCourse(AUS, unknown, false));
		// The root row has two fields under a three-column header; unvalidated, all four nodes are
		// still written.
		String shortRow = "\"block\",\"member\",\"member\"\n\"root\",\"B1\"\n\"B1\",\"A1\",\"A2\"\n";
		assertEquals(4, ImportTestSupport.query("select OID from METADATATREENODE where MASTEROID = ?",
				importCourse(AUS, shortRow, false)).size());
		String[][] faults = {{AUS, unknown, "A9"},
				{AUS + "\"A3\",\"a3.html\"\n", CST + "\"B1\",\"A1\",\"A2\"\n", "line 4"},
				{AU_HEADER + "\"A1\",\"\",\"\",\"\",\"\",\"\",\"\",\"\"\n", CST + "\"B1\",\"A1\",\"\"\n", "File_Name"}};
		for (String[] fault : faults) {
			try {
				importCourse(fault[0], fault[1], true);
				// fail throws an AssertionError, which the ImportException catch does not take, so
				// an import that succeeds fails the test.
				fail(fault[2]);
			} catch (ImportException e) {
				assertTrue(e.getMessage(), e.getMessage().contains(fault[2]));
			}
		}
	}
}
