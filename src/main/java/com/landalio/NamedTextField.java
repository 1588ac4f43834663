package com.landalio;

/**
 * Represents a text field with a name.
 */

public interface NamedTextField {

      void setFieldName(String fieldName);

       String getFieldName();

    void clearText();

}
