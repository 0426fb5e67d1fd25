/*
 * Imports manifests built from strings and checks with SQL what was written. The checks cover the
 * master row and its text, the metadata tree, the package record, status changes when newer
 * versions arrive, refusal of duplicates, requirement rows, sequencing objectives, and a failed
 * save that writes nothing. Each test takes a fresh random UUID as package id, so rows from other
 * tests or earlier runs never match its queries. row() asserts exactly one result, so a missing or
 * repeated row fails the test too.
 */
package com.ibm.workplace.elearn.manager;

import static com.ibm.learning.lcms.contentimport.service.pojo.ImportTestSupport.query;
import static com.ibm.learning.lcms.contentimport.service.pojo.ImportTestSupport.service;
import static com.ibm.learning.lcms.contentimport.service.pojo.ImportTestSupport.zip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;

import com.ibm.learning.lcms.contentimport.delegate.DuplicatePackageException;
import com.ibm.learning.lcms.contentimport.service.pojo.ImportServicePojo;
import com.ibm.workplace.elearn.model.MasterBean;
import com.ibm.workplace.elearn.model.MasterHelper;
import com.ibm.workplace.elearn.model.MasterLangBean;
import com.ibm.workplace.elearn.module.MastersModule;
import com.ibm.workplace.elearn.module.SystemBusinessException;

/**
 * Imports and what they save: the master, its tree, its package record, the
 * version updates, requirements and sequencing.
 */
public class PersistenceImportTest {

	private static final String ITEM = "<item identifier=\"i1\" identifierref=\"r\"><title>A</title></item>";

	/**
	 * JUnit makes a new instance for each test, so each test gets a service started by its own
	 * init.
	 */
	private final ImportServicePojo mService = service();

	/**
	 * The three versions go to lifeCycle/packageversion, organizations@version and
	 * resources@version. Tests vary them separately to get a duplicate, a structure update or a
	 * content-only update.
	 */
	private static String manifest(String id, String packageVersion, String structureVersion, String contentVersion,
			String items) {
		return "<manifest identifier=\"m\" xmlns=\"http://www.imsglobal.org/xsd/imscp_v1p1\">"
				+ "<metadata><lom><general><identifier><catalog>IBMMDv1.0</catalog><entry>" + id
				+ "</entry></identifier><title><string language=\"en\">Course</string></title></general>"
				+ "<lifeCycle><packageversion>" + packageVersion + "</packageversion></lifeCycle></lom></metadata>"
				+ "<organizations default=\"o\" version=\"" + structureVersion + "\"><organization identifier=\"o\">"
				+ "<title>T</title>" + items + "</organization></organizations><resources version=\"" + contentVersion
				+ "\"><resource identifier=\"r\" type=\"webcontent\" href=\"a.html\"/></resources></manifest>";
	}

	/**
	 * Items built here carry an IBMMDv1.0 learning resource type and no identifierref. The more
	 * string is placed inside the item after its metadata.
	 */
	private static String item(String identifier, String resourceType, String more) {
		return "<item identifier=\"" + identifier + "\"><title>X</title><metadata><lom><educational><learningResourceType>"
				+ "<source>IBMMDv1.0</source><value>" + resourceType + "</value></learningResourceType></educational>"
				+ "</lom></metadata>" + more + "</item>";
	}

	private String importManifest(String manifest) throws Exception {
		return mService.importCoursePackage("", "", "", zip("imsmanifest.xml", manifest).getAbsolutePath(), false, "", "en");
	}

	/**
	 * The SQL is the assertion message, so a count other than one shows which query failed.
	 */
	private static Map<String, Object> row(String sql, Object... args) throws Exception {
		List<Map<String, Object>> rows = query(sql, args);
		assertEquals(sql, 1, rows.size());
		return rows.get(0);
	}

	/**
	 * A node is found through the item identifier kept on its metadata row, limited to one master.
	 */
	private static Object nodeOid(String masterOid, String identifier) throws Exception {
		return row("SELECT N.OID FROM METADATATREENODE N JOIN METADATA D ON N.METADATAOID = D.OID"
				+ " WHERE N.MASTEROID = ? AND D.ITEMIDENTIFIER = ?", masterOid, identifier).get("OID");
	}

	@Test
	public void importSavesMasterTreeAndPackage() throws Exception {
		String id = UUID.randomUUID().toString();
		String oid = importManifest(manifest(id, "1.0", "1.0", "1.0",
				ITEM + "<item identifier=\"i2\" identifierref=\"r\"><title>B</title></item>"));

		// The row is matched by both oid and package id, so this also proves the manifest's
		// identifier entry became PACKAGEID.
		assertEquals(2, row("SELECT STATUS FROM MASTER WHERE OID = ? AND PACKAGEID = ?", oid, id).get("STATUS"));
		assertEquals("Course", row("SELECT TITLE FROM MASTERTEXT WHERE MASTEROID = ?", oid).get("TITLE"));
		// Sorting by ITEMTITLE puts items "A" and "B" before the organization "T", so index 2 is
		// the root node.
		List<Map<String, Object>> nodes = query("SELECT N.OID, N.PARENTOID, N.NODEORDER, D.ITEMTITLE FROM METADATATREENODE N"
				+ " JOIN METADATA D ON N.METADATAOID = D.OID WHERE N.MASTEROID = ? ORDER BY D.ITEMTITLE", oid);
		assertEquals(3, nodes.size());
		assertEquals("T", nodes.get(2).get("ITEMTITLE"));
		assertNull(nodes.get(2).get("PARENTOID"));
		for (int i = 0; i < 2; i++) {
			assertEquals(nodes.get(2).get("OID"), nodes.get(i).get("PARENTOID"));
			// NODEORDER follows manifest order from zero: A gets 0 and B gets 1, both under the
			// root.
			assertEquals(i, nodes.get(i).get("NODEORDER"));
		}
		Map<String, Object> pkg = row("SELECT MASTEROID, STATUS FROM MASTERPACKAGE WHERE PACKAGEID = ?", id);
		assertEquals(oid, pkg.get("MASTEROID"));
		assertEquals(0, pkg.get("STATUS"));
	}

	@Test
	public void sameVersionAgainIsDuplicate() throws Exception {
		String id = UUID.randomUUID().toString();
		String manifest = manifest(id, "1.0", "1.0", "1.0", ITEM);
		String oid = importManifest(manifest);
		File root = new File(ImportServicePojo.getRootPackageDir());
		// The folder count is taken before the repeat import, to show that a refused duplicate
		// leaves no folder.
		int folders = root.list().length;
		try {
			importManifest(manifest);
			fail();
		} catch (DuplicatePackageException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(oid));
		}
		assertEquals(1, query("SELECT OID FROM MASTER WHERE PACKAGEID = ?", id).size());
		assertEquals(1, query("SELECT OID FROM MASTERPACKAGE WHERE PACKAGEID = ?", id).size());
		assertEquals(folders, root.list().length);

		// newer than one active package of the id but not than another: nothing is saved
		String next = importManifest(manifest(id, "1.1", "1.0", "1.0", ITEM));
		try {
			importManifest(manifest(id, "1.0.5", "1.0", "1.0", ITEM));
			fail();
		} catch (DuplicatePackageException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(next));
		}
		// Only the 1.0 and 1.1 masters exist for this id; the refused 1.0.5 added none.
		assertEquals(2, query("SELECT OID FROM MASTER WHERE PACKAGEID = ?", id).size());
	}

	@Test
	public void newerVersionsUpdateTheOldPackageAndMaster() throws Exception {
		// a newer structure replaces an unregistered master
		String id = UUID.randomUUID().toString();
		String old = importManifest(manifest(id, "1.0", "1.0", "1.0", ITEM));
		String next = importManifest(manifest(id, "2.0", "2.0", "1.0", ITEM));
		assertEquals(9, row("SELECT STATUS FROM MASTER WHERE OID = ?", old).get("STATUS"));
		assertEquals(3, row("SELECT STATUS FROM MASTERPACKAGE WHERE MASTEROID = ?", old).get("STATUS"));
		assertEquals(0, row("SELECT STATUS FROM MASTERPACKAGE WHERE MASTEROID = ?", next).get("STATUS"));
		// and a third one retires the packages of the master replaced before
		importManifest(manifest(id, "3.0", "3.0", "1.0", ITEM));
		assertEquals(1, row("SELECT STATUS FROM MASTERPACKAGE WHERE MASTEROID = ?", old).get("STATUS"));
		assertEquals(3, row("SELECT STATUS FROM MASTERPACKAGE WHERE MASTEROID = ?", next).get("STATUS"));

		// a newer structure of a registered master awaits its update
		id = UUID.randomUUID().toString();
		old = importManifest(manifest(id, "1.0", "1.0", "1.0", ITEM));
		// The UPDATE is wrapped in SELECT ... FROM FINAL TABLE so that query(), which only runs
		// executeQuery, can perform it.
		query("SELECT 1 FROM FINAL TABLE (UPDATE MASTER SET REGISTERED = TRUE WHERE OID = ?)", old);
		next = importManifest(manifest(id, "2.0", "2.0", "1.0", ITEM));
		Map<String, Object> master = row("SELECT STATUS, STRUCTUREUPDATEAVAIL FROM MASTER WHERE OID = ?", old);
		// The registered master keeps STATUS 2 and gets STRUCTUREUPDATEAVAIL, the new master gets
		// 8, and the old package stays at 0.
		assertEquals(2, master.get("STATUS"));
		assertEquals(true, master.get("STRUCTUREUPDATEAVAIL"));
		assertEquals(8, row("SELECT STATUS FROM MASTER WHERE OID = ?", next).get("STATUS"));
		assertEquals(0, row("SELECT STATUS FROM MASTERPACKAGE WHERE MASTEROID = ?", old).get("STATUS"));

		// a newer content alone flags the old master
		id = UUID.randomUUID().toString();
		old = importManifest(manifest(id, "1.0", "1.0", "1.0", ITEM));
		// Only the resources version rises, from 1.0 to 2.0, so only CONTENTUPDATEAVAIL is set on
		// the old master.
		next = importManifest(manifest(id, "2.0", "1.0", "2.0", ITEM));
		master = row("SELECT CONTENTUPDATEAVAIL, STRUCTUREUPDATEAVAIL FROM MASTER WHERE OID = ?", old);
		assertEquals(true, master.get("CONTENTUPDATEAVAIL"));
		assertEquals(false, master.get("STRUCTUREUPDATEAVAIL"));
		assertEquals(9, row("SELECT STATUS FROM MASTER WHERE OID = ?", next).get("STATUS"));
	}

	@Test
	public void requirementsAreSavedWithTheirTreeNode() throws Exception {
		// PT1H is an ISO 8601 duration of one hour, and it is expected as 60 in SESSIONDURATION.
		String lvc = item("lvc", "LVC", "<lvc_requirement session_duration=\"PT1H\" is_broadcast=\"true\"/>");
		String oid = importManifest(manifest(UUID.randomUUID().toString(), "1.0", "1.0", "1.0",
				lvc + item("f2f", "Face to Face Meeting", "")));
		Map<String, Object> requirement = row("SELECT * FROM LVCREQUIREMENT WHERE MASTEROID = ?", oid);
		assertEquals(nodeOid(oid, "lvc"), requirement.get("METADATATREEOID"));
		assertEquals(60, requirement.get("SESSIONDURATION"));
		assertEquals(true, requirement.get("ISBROADCAST"));
		assertEquals(nodeOid(oid, "f2f"), row("SELECT * FROM BOOKINGREQUIREMENT WHERE MASTEROID = ?", oid)
				.get("METADATATREEOID"));

		String saved = System.getProperty("lms.vc.provider");
		// With lms.vc.provider set, the same LVC item must land in STVCREQUIREMENT and not in
		// LVCREQUIREMENT.
		System.setProperty("lms.vc.provider", "Sametime");
		try {
			oid = importManifest(manifest(UUID.randomUUID().toString(), "1.0", "1.0", "1.0", lvc));
		} finally {
			// The provider property is put back, or cleared when it was unset, even if the import
			// throws.
			if (saved == null)
				System.clearProperty("lms.vc.provider");
			else
				System.setProperty("lms.vc.provider", saved);
		}
		assertEquals(nodeOid(oid, "lvc"), row("SELECT * FROM STVCREQUIREMENT WHERE MASTEROID = ?", oid)
				.get("METADATATREEOID"));
		assertEquals(0, query("SELECT * FROM LVCREQUIREMENT WHERE MASTEROID = ?", oid).size());
	}

	@Test
	public void ruleConditionGetsItsObjectiveAndGlobalObjectiveIsShared() throws Exception {
		String global = UUID.randomUUID().toString();
		// One id serves as the primary objective, its map target and the objective referenced by
		// the skip precondition.
		String item = "<item identifier=\"s\" identifierref=\"r\"><title>S</title><sequencing><sequencingRules>"
				+ "<preConditionRule><ruleConditions><ruleCondition referencedObjective=\"" + global + "\" condition=\"satisfied\"/>"
				+ "</ruleConditions><ruleAction action=\"skip\"/></preConditionRule></sequencingRules><objectives>"
				+ "<primaryObjective objectiveID=\"" + global + "\"><mapInfo targetObjectiveID=\"" + global + "\"/>"
				+ "</primaryObjective></objectives></sequencing></item>";
		String[] masters = new String[2];
		// The same item is imported into two masters. Each gets its own local objective, tied to
		// its rule condition.
		for (int i = 0; i < 2; i++) {
			masters[i] = importManifest(manifest(UUID.randomUUID().toString(), "1.0", "1.0", "1.0", item));
			Object objective = row("SELECT OID FROM OBJECTIVE WHERE OBJID = ? AND TREENODEOID = ?",
					global, nodeOid(masters[i], "s")).get("OID");
			assertEquals(objective, row("SELECT C.OBJECTIVEOID FROM SEQUENCINGRULECONDITION C JOIN SEQUENCINGRULE R"
					+ " ON C.SEQUENCINGRULEOID = R.OID JOIN SEQUENCING S ON R.SEQUENCINGOID = S.OID"
					+ " WHERE S.TREENODEOID = ?", nodeOid(masters[i], "s")).get("OBJECTIVEOID"));
			// row() needs exactly one objective with no tree node, even on the second pass, so
			// both masters map to one shared global objective.
			Object globalOid = row("SELECT OID FROM OBJECTIVE WHERE OBJID = ? AND TREENODEOID IS NULL", global).get("OID");
			assertEquals(globalOid, row("SELECT GLOBALOBJECTIVEOID FROM OBJECTIVEMAP WHERE LOCALOBJECTIVEOID = ?",
					objective).get("GLOBALOBJECTIVEOID"));
		}
	}

	@Test
	public void failedSaveRollsBackAndNoMasterStatusIsRefused() throws Exception {
		MasterHelper helper = new MasterHelper();
		String id = UUID.randomUUID().toString();
		helper.setPackageid(id);
		helper.setTitle("en", "T");
		MasterLangBean lang = new MasterLangBean();
		lang.setOid(id);
		// Both language entries carry the same oid, so createMaster must throw and roll back,
		// leaving no MASTER row for the id.
		helper.setMasterLangs(Arrays.asList(lang, lang));
		try {
			new MastersModule().createMaster(helper, false);
			fail();
		} catch (SystemBusinessException e) {
			// the second language repeats the oid of the first
		}
		assertEquals(0, query("SELECT * FROM MASTER WHERE PACKAGEID = ?", id).size());

		// With the oid cleared and no languages, the same helper saves without error.
		helper.getMasterBean().setOid(null);
		helper.setMasterLangs(new ArrayList());
		new MastersModule().createMaster(helper, false);
		MastersMgr manager = new MastersMgr();
		MasterBean master = manager.findMasterByOid(helper.getOid());
		// updateMaster must refuse status 4 with InvalidStatusException and then accept 8, which
		// the row check confirms.
		master.setStatus(4);
		try {
			manager.updateMaster(master);
			fail();
		} catch (InvalidStatusException e) {
			// 4 is no master status
		}
		master.setStatus(8);
		manager.updateMaster(master);
		assertEquals(8, row("SELECT STATUS FROM MASTER WHERE OID = ?", helper.getOid()).get("STATUS"));
	}
}
