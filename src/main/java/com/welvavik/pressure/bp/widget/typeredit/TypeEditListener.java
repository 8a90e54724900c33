package com.welvavik.pressure.bp.widget.typeredit;

/**
 * Callback of the chat message adapter around the typewriter (type-edit) output of a message:
 * when it starts, and when it ends at a message position.
 */
public interface TypeEditListener {
    void onEditStart();

    void onEditEnd(int position);
}
