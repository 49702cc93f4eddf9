/*
 * An empty class: it declares no fields or methods and holds no data.
 */
package com.selrivia.datalibrary;

public class DeleteUserInfo {
}
