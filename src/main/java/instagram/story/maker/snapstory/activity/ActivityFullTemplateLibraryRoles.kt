// Not compiled (pom.xml excludes it, like the other copies of library internals): the
// player builder's internals that ActivityFullTemplate.startPlayer inlined, moved here as they
// stood. ActivityFullTemplate.kt now makes the public call these stood for:
// ExoPlayer.Builder(this).build().
package instagram.story.maker.snapstory.activity

import U1.E_2
import U1.q_2
import W2.a_2

internal class ActivityFullTemplateLibraryRoles {
    /**
     * Holds only the latest player; each call to startPlayer replaces it.
     */
    var player: E_2? = null

    // ActivityFullTemplate.startPlayer: the build of the player
    fun startPlayer(activity: ActivityFullTemplate) {
        // a player builder may only be built once
        val builder = q_2(activity)
        // Fails if this builder was already used; a fresh builder is made on each call, so the
        // check passes here.
        a_2.n(!builder.t)
        // Marked as used before E_2 receives it, so the builder cannot be built a second time.
        builder.t = true
        player = E_2(builder)
    }
}
