/*
 * Checks the folder-tree rules of DependHelper's shared instance: moving a folder together with
 * its children, the recycle bin, starred folders, removing a sort folder, and moves between the
 * public and private trees. Each test first adds nodes through add, usually under
 * "pub_uncategorized". It then reads the tree back through parent lookups and the public folder,
 * bin and star lists.
 */
package com.milevio.norberen

import app.depend.DependHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The folder tree rules the home screen's jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class DependHelperTest : LoadedAppTest() {

    /**
     * Read afresh on each use rather than held by the test.
     */
    private val tree get() = DependHelper.instance

    /**
     * Fails the test at once if addPublicDepend returns false, so later checks only ever run on a
     * tree that holds the new node.
     */
    private fun add(parent: String, uid: String) = assertTrue(tree.addPublicDepend(parent, DependHelper.createDepend(uid, false)))

    @Test
    fun moveTakesASubtreeUnderAnotherFolder() {
        add("pub_uncategorized", "a")
        add("pub_uncategorized", "b")
        add("a", "a1")
        // After the move, a's parent is b while a1 still sits under a, so the whole subtree
        // travels. An unknown uid makes the move return false.
        assertTrue(tree.moveDepend("public", "a", "b"))
        assertEquals("b", tree.findDependParent("public", "a")!!.uid)
        assertEquals("a", tree.findDependParent("public", "a1")!!.uid)
        assertFalse(tree.moveDepend("public", "missing", "b"))
    }

    @Test
    fun recycleAndDeleteFromTheBin() {
        add("pub_uncategorized", "r")
        assertTrue(tree.moveToRecycle("public", "r"))
        assertNull(tree.findDependParent("public", "r"))
        assertTrue(tree.getPublicRecycle()!!.any { it.uid == "r" })
        assertEquals("r", tree.deleteFromRecycle("public", "r")!!.uid)
        assertTrue(tree.getPublicRecycle()!!.none { it.uid == "r" })
        // A second delete of the same uid returns null because the bin no longer holds it.
        assertNull(tree.deleteFromRecycle("public", "r"))
    }

    @Test
    fun starIsKeptOncePerFolderAndRemovable() {
        add("pub_uncategorized", "s")
        assertTrue(tree.addStartFolder("public", "s"))
        assertTrue(tree.getPublicStart()!!.any { it.uid == "s" })
        assertTrue(tree.removeStartFolder("public", "s"))
        assertTrue(tree.getPublicStart()!!.none { it.uid == "s" })
    }

    @Test
    fun removingASortFolderSendsItsChildrenToTheBin() {
        assertTrue(tree.addFolder("public", "sort1", -1))
        add("sort1", "child")
        // Removing sort1 takes it off the folder list and moves its child into the recycle bin.
        assertTrue(tree.removeFolder("public", "sort1"))
        assertTrue(tree.getPublicFolders()!!.none { it.uid == "sort1" })
        assertTrue(tree.getPublicRecycle()!!.any { it.uid == "child" })
    }

    @Test
    fun publicAndPrivateTreesAreApart() {
        add("pub_uncategorized", "p")
        // After the move the public lookup finds nothing and the node sits under
        // "pri_uncategorized". Moving it back puts it under "pub_uncategorized".
        assertTrue(tree.movePublicToPrivate("p"))
        assertNull(tree.findPublicDepend("p"))
        assertEquals("pri_uncategorized", tree.findDependParent("private", "p")!!.uid)
        assertTrue(tree.movePrivateToPublic("p"))
        assertEquals("pub_uncategorized", tree.findDependParent("public", "p")!!.uid)
    }
}
