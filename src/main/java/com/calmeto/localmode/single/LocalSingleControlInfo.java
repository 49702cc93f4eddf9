/*
 * Wraps a list of SingleControlInfo entries in a public field named value.
 */
package com.calmeto.localmode.single;

import com.selrivia.datalibrary.SingleControlInfo;

import java.util.List;

public class LocalSingleControlInfo {
    public List<SingleControlInfo> value;
}
