/*
 * Computes a RecyclerView DiffUtil result between two DiffEntity lists, and hands every identity,
 * content and payload check to the old list's item, with the new list's item as the argument.
 */
package nl.cytevik.app.presentation.common.recycler

import androidx.recyclerview.widget.DiffUtil

/**
 * Runs synchronously on the calling thread; with detectMoves false, swapped equal items such as
 * [A, B] to [B, A] come back as removals and insertions instead of moves.
 */
fun List<DiffEntity>.diff(
    new: List<DiffEntity>,
    detectMoves: Boolean = true
): DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return this@diff[oldItemPosition]
            .areItemsTheSame(new[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return this@diff[oldItemPosition]
            .areContentsTheSame(new[newItemPosition])
    }

    override fun getNewListSize(): Int {
        return new.size
    }

    override fun getOldListSize(): Int {
        return this@diff.size
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return this@diff[oldItemPosition]
            .getChangePayload(new[newItemPosition])
    }
}, detectMoves)
