/*
 * A Serializable entry holding a language label, its mark and a select flag. The fields are public
 * and also have accessors, so both paths change the same state.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

public class LanguageInfo implements Serializable {

    public String language;
    public String languageMark;
    public boolean select;

    /**
     * The two-argument constructor leaves select false, the Java default for a boolean field.
     */
    public LanguageInfo(String language, String languageMark) {
        this.language = language;
        this.languageMark = languageMark;
    }

    public LanguageInfo(String language, String languageMark, boolean select) {
        this.language = language;
        this.languageMark = languageMark;
        this.select = select;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguageMark() {
        return languageMark;
    }

    public void setLanguageMark(String languageMark) {
        this.languageMark = languageMark;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
