package com.ibm.workplace.db.persist;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

/**
 * Maps a bean to its table: the table is named as the bean's simple class name without
 * "Bean", with a column per property of a simple type; List properties hold children and
 * are not mapped. Also opens the connections to the database of system property
 * lms.db.url, creating its schema on the first connection when absent.
 */
public class BeanMapper {

	private static final Logger mLog = Logger.getLogger(BeanMapper.class.getName());
	private static final List mSimpleTypes = Arrays.asList(String.class, int.class, Integer.class,
			short.class, Short.class, boolean.class, Boolean.class, Double.class, Date.class);
	private static final Map mWrappers = Map.of(int.class, Integer.class, short.class, Short.class,
			boolean.class, Boolean.class);
	private static String mUrl;

	/**
	 * @return a new connection to the database
	 * @throws SQLException on a database failure
	 */
	public static synchronized Connection getConnection() throws SQLException {
		// The schema check runs once per process, and mUrl is set only after it succeeds, so a
		// failed attempt is tried again on the next call.
		if (mUrl == null) {
			// By default this is an H2 file database under lmsdata in the working directory.
			String url = System.getProperty("lms.db.url", "jdbc:h2:./lmsdata/lms");
			try (Connection c = DriverManager.getConnection(url);
					ResultSet tables = c.getMetaData().getTables(null, c.getSchema(), "MASTER", null);
					Statement s = c.createStatement();
					InputStream schema = BeanMapper.class.getResourceAsStream("schema.sql")) {
				// The MASTER table's presence is taken to mean the whole schema exists.
				if (!tables.next()) {
					mLog.info("Creating the schema of " + url);
					// schema.sql is split at every semicolon, so no statement may hold one inside
					// a literal; blank pieces, such as the one after the last statement, are
					// skipped.
					for (String sql : new String(schema.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
						if (!sql.isBlank())
							s.execute(sql);
					}
				}
			} catch (IOException e) {
				throw new SQLException("schema.sql cannot be read", e);
			}
			mUrl = url;
		}
		// Each call opens a new connection, which the caller must close.
		return DriverManager.getConnection(mUrl);
	}

	/** @return a new unique oid */
	public static String newOid() {
		return UUID.randomUUID().toString();
	}

	/**
	 * Inserts a bean, first giving it a new oid when it has none.
	 * @param c the connection
	 * @param bean the bean
	 * @return the bean's oid
	 * @throws SQLException on a database failure
	 * @throws MappingException when a property cannot be mapped
	 */
	public static String insert(Connection c, Object bean) throws SQLException, MappingException {
		// The oid is set before the values are read, so the INSERT always carries it.
		if (get(bean, "oid") == null)
			set(bean, "oid", newOid());
		Map properties = properties(bean.getClass());
		List values = new ArrayList();
		for (Object property : properties.values())
			values.add(get(bean, (PropertyDescriptor) property));
		// Columns follow the property order and each gets a placeholder, so three properties give
		// "?, ?, ?".
		execute(c, "INSERT INTO " + table(bean.getClass()) + " (" + String.join(", ", properties.keySet())
				+ ") VALUES (" + "?, ".repeat(values.size() - 1) + "?)", values.toArray());
		return (String) get(bean, "oid");
	}

	/**
	 * Updates the row of a bean's oid to the bean's values.
	 * @param c the connection
	 * @param bean the bean
	 * @throws SQLException on a database failure
	 * @throws MappingException when a property cannot be mapped
	 */
	public static void update(Connection c, Object bean) throws SQLException, MappingException {
		List columns = new ArrayList();
		List values = new ArrayList();
		// Every mapped column but oid is written, including null values.
		for (Object o : properties(bean.getClass()).values()) {
			PropertyDescriptor property = (PropertyDescriptor) o;
			if (!property.getName().equals("oid")) {
				columns.add(property.getName() + " = ?");
				values.add(get(bean, property));
			}
		}
		// The oid goes last to match the placeholder of the WHERE clause.
		values.add(get(bean, "oid"));
		execute(c, "UPDATE " + table(bean.getClass()) + " SET " + String.join(", ", columns) + " WHERE OID = ?",
				values.toArray());
	}

	/**
	 * @param c the connection
	 * @param type the bean class
	 * @param where the where clause, with ? for each argument
	 * @param args the arguments
	 * @return the beans of the matching rows
	 * @throws SQLException on a database failure
	 * @throws MappingException when a property cannot be mapped
	 */
	public static List find(Connection c, Class type, String where, Object... args)
			throws SQLException, MappingException {
		Map properties = properties(type);
		List beans = new ArrayList();
		// The where text enters the SQL as it stands, so values must be passed as args.
		try (PreparedStatement s = prepare(c, "SELECT * FROM " + table(type) + " WHERE " + where, args);
				ResultSet r = s.executeQuery()) {
			while (r.next()) {
				Object bean = type.getDeclaredConstructor().newInstance();
				for (Object o : properties.values()) {
					PropertyDescriptor p = (PropertyDescriptor) o;
					Class t = p.getPropertyType();
					// Dates are read as timestamps; a primitive type is read through its wrapper
					// class.
					Object value = t == Date.class ? r.getTimestamp(p.getName())
							: r.getObject(p.getName(), (Class) mWrappers.getOrDefault(t, t));
					// A null column leaves the bean's default, so a primitive setter never
					// receives null.
					if (value != null)
						p.getWriteMethod().invoke(bean, value);
				}
				beans.add(bean);
			}
		} catch (ReflectiveOperationException e) {
			throw new MappingException(type.getName() + " cannot be created", e);
		}
		return beans;
	}

	/** Inserts a bean on a connection of its own; see {@link #insert(Connection, Object)}. */
	public static String insert(Object bean) throws SQLException, MappingException {
		try (Connection c = getConnection()) {
			return insert(c, bean);
		}
	}

	/** Updates a bean on a connection of its own; see {@link #update(Connection, Object)}. */
	public static void update(Object bean) throws SQLException, MappingException {
		try (Connection c = getConnection()) {
			update(c, bean);
		}
	}

	/** Finds beans on a connection of its own; see {@link #find(Connection, Class, String, Object...)}. */
	public static List find(Class type, String where, Object... args) throws SQLException, MappingException {
		try (Connection c = getConnection()) {
			return find(c, type, where, args);
		}
	}

	/**
	 * @param c the connection
	 * @param sql a statement with ? for each argument
	 * @param args the arguments
	 * @throws SQLException on a database failure
	 */
	public static void execute(Connection c, String sql, Object... args) throws SQLException {
		try (PreparedStatement s = prepare(c, sql, args)) {
			s.executeUpdate();
		}
	}

	/**
	 * @param bean the bean
	 * @param property a mapped property
	 * @param value its new value
	 * @throws MappingException when the property cannot be set
	 */
	public static void set(Object bean, String property, Object value) throws MappingException {
		try {
			descriptor(bean, property).getWriteMethod().invoke(bean, value);
		} catch (ReflectiveOperationException | IllegalArgumentException e) {
			throw new MappingException(bean.getClass().getName() + "." + property + " cannot be set", e);
		}
	}

	private static Object get(Object bean, String property) throws MappingException {
		return get(bean, descriptor(bean, property));
	}

	private static Object get(Object bean, PropertyDescriptor property) throws MappingException {
		try {
			return property.getReadMethod().invoke(bean);
		} catch (ReflectiveOperationException e) {
			throw new MappingException(bean.getClass().getName() + "." + property.getName() + " cannot be read", e);
		}
	}

	private static PropertyDescriptor descriptor(Object bean, String property) throws MappingException {
		PropertyDescriptor p = (PropertyDescriptor) properties(bean.getClass()).get(property);
		if (p == null)
			throw new MappingException(bean.getClass().getName() + " has no mapped property " + property);
		return p;
	}

	private static Map properties(Class type) throws MappingException {
		Map properties = new LinkedHashMap();
		try {
			// Stopping at Object keeps getClass from being a property.
			for (PropertyDescriptor p : Introspector.getBeanInfo(type, Object.class).getPropertyDescriptors()) {
				// A property without a getter or a setter is not mapped, and List properties hold
				// children.
				if (p.getReadMethod() == null || p.getWriteMethod() == null || p.getPropertyType() == List.class)
					continue;
				// Any other property type fails the whole bean and is not skipped.
				if (!mSimpleTypes.contains(p.getPropertyType()))
					throw new MappingException(type.getName() + "." + p.getName() + " has no column type");
				properties.put(p.getName(), p);
			}
		} catch (IntrospectionException e) {
			throw new MappingException(type.getName() + " cannot be introspected", e);
		}
		return properties;
	}

	private static String table(Class type) {
		// MasterBean maps to table Master, and a name without the suffix stays as it is.
		return type.getSimpleName().replaceFirst("Bean$", "");
	}

	private static PreparedStatement prepare(Connection c, String sql, Object[] args) throws SQLException {
		PreparedStatement s = c.prepareStatement(sql);
		for (int i = 0; i < args.length; i++)
			s.setObject(i + 1, args[i] instanceof Date ? new Timestamp(((Date) args[i]).getTime()) : args[i]);
		return s;
	}
}
