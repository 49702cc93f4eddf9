/*
 * Holds a public list of groups, each with an id string and a groupName.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 新建电站可选的分组
 */
public class GroupListOfCreateInfo {
    public List<OneGroups> groups;

    public static class OneGroups {
        public String id;
        public String groupName;
    }
}
