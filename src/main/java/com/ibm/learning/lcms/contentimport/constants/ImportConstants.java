package com.ibm.learning.lcms.contentimport.constants;

/**
 * Constants of the content import service.
 */
public interface ImportConstants {
}
