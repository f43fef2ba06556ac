/* Stand-in for the multilevel tree list (com.multilevel.treelist.TreeHelper): not the real library. */
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

/** Links nodes into a tree by id / parent id and lists the rows that show. */
public class TreeHelper {

    /** Links the nodes and returns them in tree order (each parent followed by its subtree). */
    public static List<Node> getSortedNodes(List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        List<Node> nodes = new ArrayList<>(datas);
        for (Node n : nodes) {
            n.setParent(null);
            n.getChildren().clear();
        }
        for (Node n : nodes) {
            String pid = String.valueOf(n.getpId());
            for (Node m : nodes) {
                if (m != n && pid.equals(String.valueOf(m.getId()))) {
                    n.setParent(m);
                    m.getChildren().add(n);
                    break;
                }
            }
        }
        List<Node> sorted = new ArrayList<>();
        for (Node n : nodes) {
            if (n.isRoot()) {
                addNode(sorted, n, defaultExpandLevel, 1);
            }
        }
        for (Node n : sorted) {
            setNodeIcon(n, iconExpand, iconNoExpand);
        }
        return sorted;
    }

    private static void addNode(List<Node> out, Node node, int defaultExpandLevel, int currentLevel) {
        if (out.contains(node)) return; // a cycle in the ids
        out.add(node);
        if (defaultExpandLevel >= currentLevel) {
            node.setExpand(true);
        }
        for (Node child : node.getChildren()) {
            addNode(out, child, defaultExpandLevel, currentLevel + 1);
        }
    }

    /** The rows that show: roots, and children whose parents are all expanded. */
    public static List<Node> filterVisibleNode(List<Node> nodes, int iconExpand, int iconNoExpand) {
        List<Node> result = new ArrayList<>();
        for (Node node : nodes) {
            if (node.isRoot() || allParentsExpanded(node)) {
                setNodeIcon(node, iconExpand, iconNoExpand);
                result.add(node);
            }
        }
        return result;
    }

    private static boolean allParentsExpanded(Node node) {
        for (Node p = node.getParent(); p != null; p = p.getParent()) {
            if (!p.isExpand()) return false;
        }
        return true;
    }

    /** A leaf has no icon (-1); a parent shows the expanded or collapsed icon. */
    public static void setNodeIcon(Node node, int iconExpand, int iconNoExpand) {
        if (node.isLeaf()) {
            node.setIcon(-1);
        } else {
            node.setIcon(node.isExpand() ? iconExpand : iconNoExpand);
        }
    }
}
