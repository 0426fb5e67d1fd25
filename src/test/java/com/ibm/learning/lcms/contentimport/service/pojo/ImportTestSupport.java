package com.ibm.learning.lcms.contentimport.service.pojo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Shared by the import tests: the started service, packages zipped from
 * strings, and queries of the database the service writes.
 */
public class ImportTestSupport {

	/**
	 * @return a new import service, started as the server starts it
	 */
	public static ImportServicePojo service() {
		ImportServicePojo service = new ImportServicePojo();
		service.init();
		return service;
	}

	/**
	 * @param namesAndContents entry name, entry text, entry name, ...
	 * @return the zipped entries
	 */
	public static byte[] zipBytes(String... namesAndContents) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			// Entries are read as name, text pairs, so an odd count throws
			// ArrayIndexOutOfBoundsException on the last name.
			for (int i = 0; i < namesAndContents.length; i += 2) {
				zip.putNextEntry(new ZipEntry(namesAndContents[i]));
				zip.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
				zip.closeEntry();
			}
		}
		// The bytes are taken only after the try block has closed the zip, because closing writes
		// the central directory; bytes taken earlier would not be a complete archive.
		return bytes.toByteArray();
	}

	/**
	 * @param namesAndContents entry name, entry text, entry name, ...
	 * @return a new zip file of the entries, named course.zip
	 */
	public static File zip(String... namesAndContents) throws IOException {
		// Each call gets its own temporary directory, so the fixed name course.zip never collides;
		// the FTP tests serve that directory and ask for /course.zip.
		File zip = new File(Files.createTempDirectory("course").toFile(), "course.zip");
		Files.write(zip.toPath(), zipBytes(namesAndContents));
		return zip;
	}

	/**
	 * @param sql a query with ? parameters
	 * @param args the parameters
	 * @return the rows, each a map of upper-case column name to value
	 */
	public static List<Map<String, Object>> query(String sql, Object... args) throws SQLException {
		List<Map<String, Object>> rows = new ArrayList<>();
		// Each query opens its own connection to the database named by the lms.db.url property and
		// closes it before returning.
		try (Connection connection = DriverManager.getConnection(System.getProperty("lms.db.url"));
				PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				// JDBC parameters count from 1, so args[0] fills the first ?.
				statement.setObject(i + 1, args[i]);
			}
			try (ResultSet result = statement.executeQuery()) {
				while (result.next()) {
					Map<String, Object> row = new LinkedHashMap<>();
					for (int c = 1; c <= result.getMetaData().getColumnCount(); c++) {
						// Labels are upper-cased so tests can look up "OID" whatever case the
						// driver reports.
						row.put(result.getMetaData().getColumnLabel(c).toUpperCase(), result.getObject(c));
					}
					rows.add(row);
				}
			}
		}
		return rows;
	}
}
