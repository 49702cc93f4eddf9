/*
 * Declares no fields or methods; an object of it holds nothing.
 */
package com.selrivia.datalibrary;

public class DeviceCountInfo {
}
