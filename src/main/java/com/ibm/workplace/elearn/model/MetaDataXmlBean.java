package com.ibm.workplace.elearn.model;

/**
 * The XML form of a metadata record.
 */
public class MetaDataXmlBean {
}
