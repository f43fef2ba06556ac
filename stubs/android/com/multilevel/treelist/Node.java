/* Stand-in for the multilevel tree list (com.multilevel.treelist.Node): not the real library. */
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a tree: its id, its parent's id, a name and the caller's bean. The adapter links the
 * nodes by id (compared as text), gives each its level and keeps whether it is expanded.
 */
public class Node {
    private Object id;
    private Object pId;
    private String name;
    public Object bean;
    private int level;
    private boolean isExpand;
    private boolean isChecked;
    private int icon = -1;
    private Node parent;
    private List<Node> children = new ArrayList<>();

    public Node() {
    }

    public Node(Object id, Object pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public Node(Object id, Object pId, String name, Object bean) {
        this(id, pId, name);
        this.bean = bean;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getpId() {
        return pId;
    }

    public void setpId(Object pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getBean() {
        return bean;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /** Collapsing a node collapses its whole subtree. */
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if (!isExpand) {
            for (Node child : children) {
                child.setExpand(false);
            }
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public List<Node> getChildren() {
        return children;
    }

    public void setChildren(List<Node> children) {
        this.children = children;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public boolean isParentExpand() {
        return parent == null || parent.isExpand();
    }

    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
