/*
 * Declares no fields or methods and so carries no data.
 */
package com.selrivia.datalibrary;

public class JiaoDeviceInfo {
}
