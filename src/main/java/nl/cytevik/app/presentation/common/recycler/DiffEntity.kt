/*
 * Items define their own DiffUtil checks; by default both identity and content use equals, and no
 * payload is given.
 */
package nl.cytevik.app.presentation.common.recycler

interface DiffEntity {

    fun areItemsTheSame(newItem: DiffEntity): Boolean = this == newItem

    fun areContentsTheSame(newItem: DiffEntity): Boolean = this == newItem

    fun getChangePayload(newItem: DiffEntity): Any? = null

}
