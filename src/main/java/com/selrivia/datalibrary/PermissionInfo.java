/*
 * Describes a permission tree. Each node has a controlRouter, a children list of further
 * PermissionInfo nodes to any depth, and a button list. Button is a leaf that holds only its own
 * controlRouter.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 账号权限（菜单及按钮）
 */
public class PermissionInfo {
    private String controlRouter;
    /**
     * The list holds this same type, so a full walk of the tree must recurse, and a null list must
     * be checked before iterating.
     */
    private List<PermissionInfo> children;
    private List<Button> button;

    public String getControlRouter() {
        return controlRouter;
    }

    public void setControlRouter(String controlRouter) {
        this.controlRouter = controlRouter;
    }

    public List<PermissionInfo> getChildren() {
        return children;
    }

    public void setChildren(List<PermissionInfo> children) {
        this.children = children;
    }

    public List<Button> getButton() {
        return button;
    }

    public void setButton(List<Button> button) {
        this.button = button;
    }

    public static class Button {
        private String controlRouter;

        public String getControlRouter() {
            return controlRouter;
        }

        public void setControlRouter(String controlRouter) {
            this.controlRouter = controlRouter;
        }
    }
}
