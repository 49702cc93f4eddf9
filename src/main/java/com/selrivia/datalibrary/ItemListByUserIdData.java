/*
 * Declares no members, so instances hold no state at all.
 */
package com.selrivia.datalibrary;

public class ItemListByUserIdData {
}
