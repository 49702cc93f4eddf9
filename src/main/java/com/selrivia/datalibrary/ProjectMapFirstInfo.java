/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.selrivia.datalibrary;

public class ProjectMapFirstInfo {
}
