/*
 * Declares no members, so each instance is empty.
 */
package com.selrivia.datalibrary;

public class LogOutResultInfo {
}
