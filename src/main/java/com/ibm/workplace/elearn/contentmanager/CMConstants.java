package com.ibm.workplace.elearn.contentmanager;

/**
 * Constants of the content manager.
 */
public interface CMConstants {
}
