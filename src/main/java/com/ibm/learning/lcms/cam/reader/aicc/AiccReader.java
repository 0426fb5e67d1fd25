/*
 * Builds a Manifest from the four AICC course files of an extracted package. The .crs file gives
 * the course id, title and description, the .au and .des tables give fields per unit, and the .cst
 * file lists the members of each block. getManifest loads all four into fields first, then walks
 * the .cst from the "root" block, turning blocks into nested items and AUs into items that each
 * get a resource. Row and reference problems are collected as messages rather than thrown, so a
 * read can return a manifest while hasErrors is true. A missing or unreadable file throws
 * LCMSException instead.
 */
package com.ibm.learning.lcms.cam.reader.aicc;

import com.ibm.learning.lcms.cam.exception.LCMSException;
import com.ibm.learning.lcms.cam.model.Item;
import com.ibm.learning.lcms.cam.model.Manifest;
import com.ibm.learning.lcms.cam.model.Organization;
import com.ibm.learning.lcms.cam.model.Organizations;
import com.ibm.learning.lcms.cam.model.Resource;
import com.ibm.learning.lcms.cam.model.Resources;
import com.ibm.learning.lcms.cam.model.metadata.General;
import com.ibm.learning.lcms.cam.model.metadata.Identifier;
import com.ibm.learning.lcms.cam.model.metadata.LangString;
import com.ibm.learning.lcms.cam.model.metadata.LangStringList;
import com.ibm.learning.lcms.cam.model.metadata.Lom;
import com.ibm.learning.lcms.cam.model.metadata.Metadata;
import com.ibm.learning.lcms.cam.model.metadata.Technical;
import com.ibm.learning.lcms.cam.model.metadata.ibmext.LaunchSettings;
import com.ibm.learning.lcms.cam.model.structure.ItemContainer;
import com.ibm.learning.lcms.cam.reader.Reader;
import com.ibm.learning.lcms.cam.reader.aicc.validator.AiccUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the AICC course files of a package into a Manifest.
 */
public class AiccReader implements Reader {

	/** line breaks of the course files */
	private static final String LINE_BREAK = "\r\n|\r|\n";

	/** catalog of the IBM identifier of the general metadata */
	private static final String IBMMD_V10 = "IBMMDv1.0";

	/**
	 * Messages from the current read; cleared at the start of each getManifest, so hasErrors and
	 * getErrorMessages describe only the latest read.
	 */
	private List mErrors = new ArrayList();

	/** .au rows by lower-case System_ID */
	private Map mAus;

	/** .des rows by lower-case System_ID */
	private Map mDes;

	/** .cst rows by lower-case block */
	private Map mBlocks;

	/**
	 * Filled by readAu as AUs are met, then handed to the manifest, so resources appear in .cst
	 * walk order.
	 */
	private Resources mResources;

	/**
	 * Name used in addMembers' messages about unresolved members.
	 */
	private String mCstName;

	/** {@inheritDoc} */
	public Manifest getManifest(File packageDir) throws LCMSException {
		// Cleared before any file is touched, so a failed earlier read leaves no stale messages.
		mErrors.clear();
		// Each lookup throws if the package lacks that file, so no tables are built unless all
		// four exist.
		File crs = find(packageDir, ".crs");
		File au = find(packageDir, ".au");
		File des = find(packageDir, ".des");
		File cst = find(packageDir, ".cst");
		Map course = readCrs(crs);
		mAus = table(au);
		mDes = table(des);
		mBlocks = new HashMap();
		List rows = rows(cst);
		// Starts at 1 to skip the header; each row is keyed by its first field, and its later
		// fields are the block's members.
		for (int r = 1; r < rows.size(); r++) {
			String[] row = (String[]) rows.get(r);
			mBlocks.put(row[0].toLowerCase(), row);
		}
		mCstName = cst.getName();
		mResources = new Resources();

		String id = (String) course.get("course_id");
		String title = (String) course.get("course_title");
		Organization organization = new Organization();
		organization.setIdentifier(id);
		organization.setTitle(title);
		// The walk is driven by the .cst, so an AU or .des row that no block lists never becomes
		// an item.
		addMembers(organization, "root");
		Organizations organizations = new Organizations();
		organizations.getOrganizations().add(organization);

		General general = new General();
		// The course id is stored twice: as the IBM identifier and as an identifier entry in the
		// IBMMDv1.0 catalog.
		general.setIdentifierIBM(id);
		Identifier identifier = new Identifier();
		identifier.setCatalog(IBMMD_V10);
		identifier.setEntry(id);
		general.getIdentifier().add(identifier);
		general.setTitle(langStrings(title));
		String description = (String) course.get("description");
		// readCrs always stores a description, at worst an empty one, so this check only skips
		// courses without description text.
		if (description.length() > 0) {
			general.getDescription().add(langStrings(description));
		}
		Lom lom = new Lom();
		lom.setGeneral(general);
		Metadata metadata = new Metadata();
		metadata.setLom(lom);

		Manifest manifest = new Manifest();
		manifest.setMetadata(metadata);
		manifest.setOrganizations(organizations);
		manifest.setResources(mResources);
		return manifest;
	}

	/** {@inheritDoc} */
	public boolean hasErrors() {
		return !mErrors.isEmpty();
	}

	/** {@inheritDoc} */
	public String getErrorMessages() {
		return String.join("\n", mErrors);
	}

	/** adds an item for each member the .cst lists for the block, blocks with their members */
	private void addMembers(ItemContainer parent, String block) {
		String[] row = (String[]) mBlocks.get(block.toLowerCase());
		// A block with no .cst row yields no children, ending the recursion there.
		for (int i = 1; row != null && i < row.length; i++) {
			String id = row[i];
			// Lookups use lower case on both sides, so "AU1" in the .cst matches "au1" in the .au
			// file.
			Map au = (Map) mAus.get(id.toLowerCase());
			Map des = (Map) mDes.get(id.toLowerCase());
			if (id.length() == 0) {
				continue;
			}
			// An id found in neither table is reported and skipped, and its siblings are still
			// read.
			if (au == null && des == null) {
				mErrors.add(mCstName + ": no .au or .des row names the member " + id);
				continue;
			}
			Item item = new Item();
			item.setIdentifier(id);
			if (des != null) {
				// The title is set before lom is called, so metadata built lazily for this item
				// picks up the title.
				item.setTitle(value(des, "title"));
				String description = value(des, "description");
				if (description != null) {
					lom(item).getGeneral().getDescription().add(langStrings(description));
				}
			}
			// A member without an .au row is treated as a nested block, and its id is looked up
			// again in the .cst.
			if (au == null) {
				addMembers(item, id);
			} else {
				readAu(item, au);
			}
			parent.getItems().add(item);
		}
	}

	/** fills the item of an AU and adds its resource */
	private void readAu(Item item, Map au) {
		String href = value(au, "file_name");
		// A missing File_Name only costs the resource and identifierref; the item still gets its
		// other AU fields.
		if (href == null) {
			mErrors.add("The AU " + item.getIdentifier() + " has no File_Name");
		} else {
			Resource resource = new Resource();
			resource.setIdentifier(item.getIdentifier());
			resource.setHref(href);
			mResources.getResources().add(resource);
			item.setIdentifierref(item.getIdentifier());
		}
		item.setMaxscore(value(au, "max_score"));
		item.setMasteryscore(value(au, "mastery_score"));
		item.setMaxtimeallowed(value(au, "max_time_allowed"));
		item.setTimeLimitAction(value(au, "time_limit_action"));
		item.setParameters(value(au, "web_launch"));
		String password = value(au, "au_password");
		if (password != null) {
			LaunchSettings settings = new LaunchSettings();
			settings.setPassword(password);
			Technical technical = new Technical();
			technical.setLaunchSettings(settings);
			lom(item).setTechnical(technical);
		}
	}

	/** @return the lom of the item's metadata, made with a general part of the item's title when absent */
	private static Lom lom(Item item) {
		// Metadata is built once and reused, so a description and launch settings added to one
		// item share one Lom.
		if (item.getMetadata() == null) {
			Lom lom = new Lom();
			lom.setGeneral(new General());
			if (item.getTitle() != null) {
				lom.getGeneral().setTitle(langStrings(item.getTitle()));
			}
			item.setMetadata(new Metadata());
			item.getMetadata().setLom(lom);
		}
		return item.getMetadata().getLom();
	}

	/** @return a list of the one string, without language */
	private static LangStringList langStrings(String value) {
		LangString string = new LangString();
		string.setValue(value);
		LangStringList list = new LangStringList();
		list.getLangStringList().add(string);
		return list;
	}

	/** @return the field of the row, null when empty */
	private static String value(Map row, String column) {
		String value = (String) row.get(column);
		// Mapping empty to null lets callers test presence with a single null check.
		return value == null || value.length() == 0 ? null : value;
	}

	/** @return the one file of the folder with the ending */
	private static File find(File dir, String ending) throws LCMSException {
		File file = AiccUtil.findFile(dir, ending);
		if (file == null) {
			throw new LCMSException("error.IMPORT_MISSING_ELEMENT", "*" + ending);
		}
		return file;
	}

	/** @return the text of the file */
	private static String read(File file) throws LCMSException {
		try {
			return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE", file.getName(), e);
		}
	}

	/** @return Course_ID, Course_Title and the description ("description") of a .crs file */
	private static Map readCrs(File file) throws LCMSException {
		Map course = new HashMap();
		StringBuilder description = new StringBuilder();
		String section = "";
		// Splitting on any of the three break styles lets files from different platforms read the
		// same way.
		String[] lines = read(file).split(LINE_BREAK);
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			int equals = line.indexOf('=');
			// Section names are trimmed and lower-cased, so "[ Course_Description ]" selects
			// "course_description".
			if (line.startsWith("[") && line.endsWith("]")) {
				section = line.substring(1, line.length() - 1).trim().toLowerCase();
			} else if (section.equals("course_description")) {
				// Description lines are kept untrimmed to preserve their indentation; only the
				// joined text is trimmed.
				description.append(lines[i]).append('\n');
			} else if (section.equals("course") && equals > 0) {
				course.put(line.substring(0, equals).trim().toLowerCase(), line.substring(equals + 1).trim());
			}
		}
		course.put("description", description.toString().trim());
		return course;
	}

	/** @return the rows of a table file by lower-case System_ID, each a map by lower-case header */
	private Map table(File file) throws LCMSException {
		Map table = new HashMap();
		List rows = rows(file);
		// With an empty file the loop below never runs, so the null header is never read.
		String[] header = rows.isEmpty() ? null : (String[]) rows.get(0);
		for (int r = 1; r < rows.size(); r++) {
			String[] row = (String[]) rows.get(r);
			Map map = new HashMap();
			for (int c = 0; c < header.length; c++) {
				// Short rows are padded with "" and extra fields beyond the header are dropped; a
				// repeated System_ID keeps the later row.
				map.put(header[c].toLowerCase(), c < row.length ? row[c] : "");
			}
			table.put(String.valueOf(map.get("system_id")).toLowerCase(), map);
		}
		return table;
	}

	/** @return the fields of the non-blank lines, the header first; rows not as wide as it are errors, but kept */
	private List rows(File file) throws LCMSException {
		List rows = new ArrayList();
		String[] lines = read(file).split(LINE_BREAK);
		for (int i = 0; i < lines.length; i++) {
			if (lines[i].trim().length() == 0) {
				continue;
			}
			String[] fields = split(lines[i]);
			// The first non-blank line is the header and sets the width every later row is checked
			// against.
			int width = rows.isEmpty() ? fields.length : ((String[]) rows.get(0)).length;
			if (fields.length != width) {
				mErrors.add(file.getName() + ": line " + (i + 1) + " has " + fields.length
						+ " fields, its header " + width);
			}
			rows.add(fields);
		}
		return rows;
	}

	/** @return the comma-separated fields of the line, unquoted and trimmed */
	private static String[] split(String line) {
		List fields = new ArrayList();
		StringBuilder field = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			// Inside quotes, a doubled quote adds one quote. For example, "a,""b""",c splits into
			// a,"b" and c.
			if (c == '"' && quoted && i + 1 < line.length() && line.charAt(i + 1) == '"') {
				field.append(c);
				i++;
			} else if (c == '"') {
				quoted = !quoted;
			} else if (c == ',' && !quoted) {
				fields.add(field.toString().trim());
				field.setLength(0);
			} else {
				field.append(c);
			}
		}
		// The last field is added after the loop, so a trailing comma yields a final empty field.
		fields.add(field.toString().trim());
		return (String[]) fields.toArray(new String[fields.size()]);
	}
}
