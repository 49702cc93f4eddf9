/*
 * Defines an empty generic interface, so implementers gain no members.
 */
package com.calmeto.base

interface BaseView <T>
