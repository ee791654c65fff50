package com.milevio.norberen.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holds either ItemNoteIconBinding or ItemNoteListBinding; the adapters branch on its type.
 */
class NoteFileViewHolder(@JvmField val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
