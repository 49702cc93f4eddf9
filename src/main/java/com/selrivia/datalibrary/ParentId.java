/*
 * Declares no fields or methods and carries no data.
 */
package com.selrivia.datalibrary;

public class ParentId {
}
