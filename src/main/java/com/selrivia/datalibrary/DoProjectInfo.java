/*
 * Has no fields or methods, so every instance is equivalent and holds no state.
 */
package com.selrivia.datalibrary;

public class DoProjectInfo {
}
