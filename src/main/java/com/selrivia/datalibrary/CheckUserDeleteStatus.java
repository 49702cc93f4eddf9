/*
 * Has no fields or methods, so an instance carries no data.
 */
package com.selrivia.datalibrary;

public class CheckUserDeleteStatus {
}
