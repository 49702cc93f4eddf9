/*
 * Declares an empty public class with no fields or methods.
 */
package com.selrivia.datalibrary;

public class UpdateUserInfo {
}
