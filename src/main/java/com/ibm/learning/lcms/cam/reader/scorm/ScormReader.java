/*
 * Reads a package's imsmanifest.xml into a Manifest bean tree: the file is parsed with a
 * namespace-aware DOM parser, checked against the schema files that its xsi:schemaLocation names
 * and the package holds, and then mapped onto model beans by reflection, starting from the root
 * element. Schema problems are kept in mErrors rather than thrown, so they do not stop reading,
 * and hasErrors and getErrorMessages report them afterwards. Each getManifest call clears those
 * errors and sets the package folder that validate and read resolve relative paths against, so the
 * error methods describe the last package read. Parse and reflection failures are thrown as
 * LCMSException.
 */
package com.ibm.learning.lcms.cam.reader.scorm;

import com.ibm.learning.lcms.cam.exception.LCMSException;
import com.ibm.learning.lcms.cam.model.Item;
import com.ibm.learning.lcms.cam.model.Manifest;
import com.ibm.learning.lcms.cam.model.Organization;
import com.ibm.learning.lcms.cam.model.Resource;
import com.ibm.learning.lcms.cam.model.metadata.Annotation;
import com.ibm.learning.lcms.cam.model.metadata.Classification;
import com.ibm.learning.lcms.cam.model.metadata.Contribute;
import com.ibm.learning.lcms.cam.model.metadata.Educational;
import com.ibm.learning.lcms.cam.model.metadata.General;
import com.ibm.learning.lcms.cam.model.metadata.Identifier;
import com.ibm.learning.lcms.cam.model.metadata.LangString;
import com.ibm.learning.lcms.cam.model.metadata.LangStringList;
import com.ibm.learning.lcms.cam.model.metadata.Lom;
import com.ibm.learning.lcms.cam.model.metadata.Metadata;
import com.ibm.learning.lcms.cam.model.metadata.OrComposite;
import com.ibm.learning.lcms.cam.model.metadata.Requirement;
import com.ibm.learning.lcms.cam.model.metadata.Taxon;
import com.ibm.learning.lcms.cam.model.metadata.TaxonPath;
import com.ibm.learning.lcms.cam.model.metadata.Vocabulary;
import com.ibm.learning.lcms.cam.model.sequencing.MapInfo;
import com.ibm.learning.lcms.cam.model.sequencing.Objective;
import com.ibm.learning.lcms.cam.model.sequencing.RollupCondition;
import com.ibm.learning.lcms.cam.model.sequencing.RollupRule;
import com.ibm.learning.lcms.cam.model.sequencing.RuleCondition;
import com.ibm.learning.lcms.cam.model.sequencing.SequencingRules;
import com.ibm.learning.lcms.cam.model.structure.sequencing.ConditionRule;
import com.ibm.learning.lcms.cam.reader.Reader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Reads the imsmanifest.xml of a SCORM 1.2 or 2004 package into a Manifest.
 * <p>
 * A model bean is filled from an element by local name, case ignored: an attribute, or a child
 * element's text, sets the String property of that name; a child element sets the bean property
 * of that name, read in turn; a child that may repeat is added to the List property of that name
 * (or its plural).
 */
public class ScormReader implements Reader {

	private static final String MANIFEST = "imsmanifest.xml";

	/** catalog of the IBM identifier of the general metadata */
	private static final String IBMMD_V10 = "IBMMDv1.0";

	/** the model class of each element that may repeat, by lower-case local name; others are Strings */
	private static final Map LIST_TYPES = new HashMap();

	static {
		// Flat array of pairs: each even index is a lower-case local name and the next entry is
		// its model class.
		Object[] types = {"organization", Organization.class, "item", Item.class, "resource", Resource.class,
				"identifier", Identifier.class, "description", LangStringList.class, "keyword", LangStringList.class,
				"contribute", Contribute.class, "requirement", Requirement.class, "orcomposite", OrComposite.class,
				"educational", Educational.class, "learningresourcetype", Vocabulary.class,
				"intendedenduserrole", Vocabulary.class, "context", Vocabulary.class,
				"typicalagerange", LangStringList.class, "classification", Classification.class,
				"taxonpath", TaxonPath.class, "taxon", Taxon.class, "annotation", Annotation.class,
				"sequencingrules", SequencingRules.class, "preconditionrule", ConditionRule.class,
				"exitconditionrule", ConditionRule.class, "postconditionrule", ConditionRule.class,
				"rulecondition", RuleCondition.class, "rolluprule", RollupRule.class,
				"rollupcondition", RollupCondition.class, "objective", Objective.class, "mapinfo", MapInfo.class};
		// Steps by two, so the array must keep an even length, or types[i + 1] fails when the
		// class loads.
		for (int i = 0; i < types.length; i += 2) {
			LIST_TYPES.put(types[i], types[i + 1]);
		}
	}

	/**
	 * Schema error texts collected by validate; cleared at the start of each getManifest.
	 */
	private List mErrors = new ArrayList();
	/**
	 * Folder of the package being read, against which schema locations and metadata location files
	 * are resolved.
	 */
	private File mPackageDir;

	/** {@inheritDoc} */
	public Manifest getManifest(File packageDir) throws LCMSException {
		mErrors.clear();
		mPackageDir = packageDir;
		File file = new File(packageDir, MANIFEST);
		// A missing manifest fails the import outright instead of being collected as an error.
		if (!file.isFile()) {
			throw new LCMSException("error.IMPORT_MISSING_ELEMENT", MANIFEST);
		}
		Element root = parse(file);
		validate(file, root.getAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "schemaLocation"));
		return (Manifest) read(root, Manifest.class);
	}

	/** {@inheritDoc} */
	public boolean hasErrors() {
		return !mErrors.isEmpty();
	}

	/** {@inheritDoc} */
	public String getErrorMessages() {
		return String.join("\n", mErrors);
	}

	/**
	 * @return the root element of the XML file
	 */
	private Element parse(File file) throws LCMSException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Needed because read and method match on getLocalName, which gives null for elements
			// parsed without namespaces.
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().parse(file).getDocumentElement();
		} catch (ParserConfigurationException | SAXException | IOException e) {
			throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE", file.getName(), e);
		}
	}

	/**
	 * Validates the manifest against the schemas that schemaLocation names and the package holds,
	 * keeping the errors.
	 */
	private void validate(File file, String schemaLocation) {
		// schemaLocation holds namespace and location pairs, so odd indexes are locations: "ns1
		// a.xsd ns2 b.xsd" yields a.xsd and b.xsd, while an absent or blank attribute yields one
		// part and no schema.
		String[] parts = schemaLocation.trim().split("\\s+");
		List sources = new ArrayList();
		for (int i = 1; i < parts.length; i += 2) {
			File xsd = new File(mPackageDir, parts[i]);
			// Locations that are not files in the package are skipped.
			if (xsd.isFile()) {
				sources.add(new StreamSource(xsd));
			}
		}
		// With no local schema the manifest is not validated and no error is recorded.
		if (sources.isEmpty()) {
			return;
		}
		// Warnings are dropped and errors are collected; a fatal error is thrown, which ends
		// validation and is recorded by the catch below.
		ErrorHandler handler = new ErrorHandler() {
			public void warning(SAXParseException e) {
			}

			public void error(SAXParseException e) {
				addError(e);
			}

			public void fatalError(SAXParseException e) throws SAXException {
				throw e;
			}
		};
		try {
			SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
			// Limits schema imports and includes to the file protocol, so local schemas can
			// reference each other.
			factory.setProperty(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "file");
			// The same handler serves schema compilation and validation, so errors from both are
			// collected.
			factory.setErrorHandler(handler);
			Validator validator = factory.newSchema((Source[]) sources.toArray(new Source[0])).newValidator();
			validator.setErrorHandler(handler);
			validator.validate(new StreamSource(file));
		} catch (SAXException e) {
			addError(e);
		} catch (IOException e) {
			mErrors.add(e.toString());
		}
	}

	private void addError(SAXException e) {
		String where = "";
		if (e instanceof SAXParseException) {
			SAXParseException p = (SAXParseException) e;
			String id = p.getSystemId() == null ? "" : p.getSystemId();
			where = id.substring(id.lastIndexOf('/') + 1) + ":" + p.getLineNumber() + ": ";
		}
		mErrors.add(where + e.getMessage());
	}

	/**
	 * @return the element read as the given model type, String or LangStringList
	 */
	private Object read(Element element, Class type) throws LCMSException {
		String name = element.getLocalName();
		if (type == String.class) {
			// A file element yields its href, a dependency its identifierref, and any other
			// element its trimmed text.
			return name.equals("file") ? element.getAttribute("href") : name.equals("dependency")
					? element.getAttribute("identifierref") : element.getTextContent().trim();
		}
		if (type == LangStringList.class) {
			LangStringList list = new LangStringList();
			for (Element child : children(element)) {
				// Takes SCORM 2004 string and SCORM 1.2 langstring children; the language
				// attribute wins over xml:lang, and the language is null when both are absent.
				if (child.getLocalName().equals("string") || child.getLocalName().equals("langstring")) {
					LangString string = new LangString();
					String lang = attribute(child, null, "language");
					string.setLanguage(lang != null ? lang : attribute(child, XMLConstants.XML_NS_URI, "lang"));
					string.setValue(child.getTextContent().trim());
					list.getLangStringList().add(string);
				}
			}
			return list;
		}
		try {
			// The model type needs a no-argument constructor; reflective failures here or in the
			// setters become an LCMSException below.
			Object bean = type.getDeclaredConstructor().newInstance();
			NamedNodeMap attributes = element.getAttributes();
			for (int i = 0; i < attributes.getLength(); i++) {
				Node a = attributes.item(i);
				// An attribute named default maps to setDefault_v; only String setters are used
				// and namespace declarations are skipped.
				Method setter = method(type, a.getLocalName().equals("default") ? "default_v" : a.getLocalName(), false);
				if (setter != null && setter.getParameterTypes()[0] == String.class
						&& !XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(a.getNamespaceURI())) {
					setter.invoke(bean, a.getNodeValue());
				}
			}
			for (Element child : children(element)) {
				String childName = child.getLocalName();
				// The branch order means a child with a List getter is always appended, even when
				// a matching setter also exists; a child matching neither is dropped.
				Method getter = method(type, childName, true);
				Method setter = method(type, childName, false);
				if (bean instanceof Metadata && childName.equals("location")) {
					// A metadata location names a separate LOM file in the package, which is
					// parsed and read as Lom but not validated.
					File file = new File(mPackageDir, child.getTextContent().trim());
					((Metadata) bean).setLom((Lom) read(parse(file), Lom.class));
				} else if (getter != null) {
					// Names absent from LIST_TYPES are read as Strings, so a file child adds its
					// href.
					Class childType = (Class) LIST_TYPES.get(childName.toLowerCase());
					((List) getter.invoke(bean)).add(read(child, childType != null ? childType : String.class));
				} else if (setter != null) {
					// The setter's parameter type decides whether the child is read as text, a
					// LangStringList or a nested bean.
					setter.invoke(bean, read(child, setter.getParameterTypes()[0]));
				}
			}
			// After all children are read, the first identifier whose catalog is IBMMDv1.0 fills
			// identifierIBM; later ones do not overwrite it.
			if (bean instanceof General) {
				General general = (General) bean;
				for (Object o : general.getIdentifier()) {
					Identifier id = (Identifier) o;
					if (IBMMD_V10.equals(id.getCatalog()) && general.getIdentifierIBM() == null) {
						general.setIdentifierIBM(id.getEntry());
					}
				}
			}
			return bean;
		} catch (ReflectiveOperationException e) {
			throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE", name, e);
		}
	}

	/**
	 * @return the setter of the property, or the getter of the List property (or its plural), case ignored
	 */
	private static Method method(Class type, String property, boolean list) {
		// Searches public methods, inherited ones included, and returns the first match.
		for (Method m : type.getMethods()) {
			String n = m.getName();
			// List mode wants a no-argument getter returning List named for the property, its
			// plural with s, or y replaced by ies, e.g. category gives getCategories.
			if (list ? m.getParameterCount() == 0 && m.getReturnType() == List.class
					&& (n.equalsIgnoreCase("get" + property) || n.equalsIgnoreCase("get" + property + "s")
							|| n.equalsIgnoreCase("get" + property.replaceFirst("y$", "ies")))
					: m.getParameterCount() == 1 && n.equalsIgnoreCase("set" + property)) {
				return m;
			}
		}
		return null;
	}

	private static List<Element> children(Element element) {
		List<Element> children = new ArrayList<>();
		// Keeps only element children in document order, skipping text and comments.
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				children.add((Element) n);
			}
		}
		return children;
	}

	/**
	 * @return the attribute's value, null when absent
	 */
	private static String attribute(Element element, String namespace, String name) {
		// Tells an absent attribute from an empty one; a null namespace selects unqualified
		// attributes.
		return element.hasAttributeNS(namespace, name) ? element.getAttributeNS(namespace, name) : null;
	}
}
