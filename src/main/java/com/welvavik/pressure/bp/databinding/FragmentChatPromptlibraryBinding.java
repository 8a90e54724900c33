/*
 * Gives typed access to the prompt-library layout, whose only looked-up child is a
 * MaxHeightRecyclerView under a LinearLayoutCompat root. inflate inflates without attaching,
 * optionally attaches by hand, then calls bind. bind either finds the list by id or throws with
 * the missing id's resource name.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.MaxHeightRecyclerView;
import com.welvavik.pressure.healthapp.R;

public final class FragmentChatPromptlibraryBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaxHeightRecyclerView recyclerVerticalTask;

    private FragmentChatPromptlibraryBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaxHeightRecyclerView recyclerVerticalTask) {
        this.rootView = rootView;
        this.recyclerVerticalTask = recyclerVerticalTask;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so no layout params from a container are applied to the root.
     */
    @NonNull
    public static FragmentChatPromptlibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatPromptlibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent's layout params still apply. With attachToParent
        // true and a null parent, addView below fails.
        View root = inflater.inflate(R.layout.fragment_chat_promptlibrary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatPromptlibraryBinding bind(@NonNull View rootView) {
        int id;
        // On a missing view this breaks out with id still set to the failed lookup, and the code
        // below uses it for the message.
        missingId: {
            id = R.id.recycler_vertical_task;
            MaxHeightRecyclerView recyclerVerticalTask = ViewBindings.findChildViewById(rootView, id);
            if (recyclerVerticalTask == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayoutCompat.
            return new FragmentChatPromptlibraryBinding((LinearLayoutCompat) rootView,
                    recyclerVerticalTask);
        }
        // Converts the missing id to its resource name and appends it to a StringDecoder-supplied
        // prefix before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
