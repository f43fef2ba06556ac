/* Stand-in for the multilevel tree list (com.multilevel.treelist.OnTreeNodeClickListener): not the real library. */
package com.multilevel.treelist;

/** Told when a row of the tree is tapped (after it expanded or collapsed). */
public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
