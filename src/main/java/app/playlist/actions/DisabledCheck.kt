package app.playlist.actions

import l1.b_2

class DisabledCheck(predicate: () -> Any?) : b_2.b_3 {
    /**
     * a() always returns false, whatever predicate is given.
     */
    override fun a(): Boolean {
        return false
    }

}
