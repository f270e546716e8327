package ui.focus

import androidx.compose.ui.node.LayoutNode
import layout.node.node

// Traverse FocusModifiers using their parents to find a common ancestor.
object FocusOrderComparator : Comparator<FocusModifier> {
    /**
     * Focusable modifiers sort before non-focusable ones; two focusable modifiers are ordered by
     * the child index of the first ancestors where their chains part.
     */
    override fun compare(first: FocusModifier, second: FocusModifier): Int {
        val isFocusable1 = first.isFocusable()
        val isFocusable2 = second.isFocusable()
        if (isFocusable1 && isFocusable2) {
            var firstNode = first.node
            var secondNode = second.node

            // First check if both focus modifiers belong to the same layout node.
            if (firstNode != secondNode) {

                // Collect both ancestor chains, root first.
                val firstNodeParentHierarchy = firstNode.getParentNodes()
                val secondNodeParentHierarchy = secondNode.getParentNodes()
                val firstParent = firstNodeParentHierarchy.lastIndex
                val secondParent = secondNodeParentHierarchy.lastIndex

                // Search two lists for the first differing ancestor.
                for (index in 0..minOf(firstParent, secondParent)) {
                    if (firstNodeParentHierarchy[index] != secondNodeParentHierarchy[index]) {
                        // Compare the index of the differing siblings to determine
                        // which one should appear earlier in the traversal.
                        return firstNodeParentHierarchy[index].index().compareTo(
                            secondNodeParentHierarchy[index].index()
                        )
                    }
                }
                // Reached when the shorter chain is a prefix of the longer one, meaning one node
                // is an ancestor of the other.
                // The ancestor, having the shorter chain, comes first in the traversal.
                return firstParent.compareTo(secondParent)
            }
        } else {
            // Focusable modifiers come first; if neither is focusable, they are considered equal.
            return if (isFocusable1) {
                -1
            } else if (isFocusable2) {
                1
            } else {
                0
            }
        }

        // Same layout node, so they are considered equal.
        return 0
    }

    // Returns the node and all of its ancestors, root first.
    private fun LayoutNode.getParentNodes(): List<LayoutNode> {
        // Inserting at 0 while walking up leaves the root at index 0, so both chains line up by
        // depth.
        val nodes = mutableListOf<LayoutNode>()
        var current: LayoutNode? = this
        while (current != null) {
            nodes.add(0, current)
            current = current.parent
        }
        return nodes
    }
}
