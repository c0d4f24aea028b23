/*
 * GameEntry appends the lower-cased name to a listing's package suffix, so renaming a constant
 * changes that suffix.
 */
package com.rensalix.buildtools;

/**
 * The language and market a listing is made for.
 */
public enum AppLocale
{
    AMERICAN, ARABIC, BRAZILIAN, CHINESE, DUTCH, FRENCH, GERMAN, INDONESIAN, ITALIAN, JAPANESE, KOREAN,
    RUSSIAN, SPANISH, TAIWAN, THAI, TURKISH, VIETNAMESE
}
