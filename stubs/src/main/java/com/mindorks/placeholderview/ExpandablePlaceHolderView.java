// Stand-in for placeholderview (not served here): a vertical list of annotated row objects, bound by reflection at run time; a @Parent row starts a collapsed section that a tap on it toggles.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;
import com.mindorks.placeholderview.annotations.expand.Parent;
import com.mindorks.placeholderview.annotations.expand.SingleTop;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class ExpandablePlaceHolderView extends RecyclerView {
    /** Every row added, in order. */
    private final List<Object> rows = new ArrayList<>();
    /** The parent rows whose sections are open. */
    private final Set<Object> expanded = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    /** The rows shown: parents, rows before the first parent, and the children of open parents. */
    private final List<Object> shownRows = new ArrayList<>();
    private final RowAdapter rowAdapter = new RowAdapter();

    public ExpandablePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(rowAdapter);
    }

    public ExpandablePlaceHolderView addView(Object row) {
        rows.add(row);
        refresh();
        return this;
    }

    @Override
    public void removeAllViews() {
        rows.clear();
        expanded.clear();
        refresh();
    }

    private static boolean isParent(Object row) {
        return row.getClass().isAnnotationPresent(Parent.class);
    }

    private void toggle(Object parent) {
        if (expanded.contains(parent)) {
            expanded.remove(parent);
        } else {
            if (parent.getClass().isAnnotationPresent(SingleTop.class)) {
                expanded.clear();
            }
            expanded.add(parent);
        }
        refresh();
    }

    private void refresh() {
        shownRows.clear();
        Object parent = null;
        for (Object row : rows) {
            if (isParent(row)) {
                parent = row;
                shownRows.add(row);
            } else if (parent == null || expanded.contains(parent)) {
                shownRows.add(row);
            }
        }
        rowAdapter.notifyDataSetChanged();
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return shownRows.size();
        }

        /** The view type is the row's layout id. */
        @Override
        public int getItemViewType(int position) {
            return shownRows.get(position).getClass().getAnnotation(Layout.class).value();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Object row = shownRows.get(position);
            try {
                for (Field field : row.getClass().getDeclaredFields()) {
                    View bind = field.getAnnotation(View.class);
                    if (bind != null) {
                        field.setAccessible(true);
                        field.set(row, holder.itemView.findViewById(bind.value()));
                    }
                }
                for (Method method : row.getClass().getDeclaredMethods()) {
                    if (method.isAnnotationPresent(Resolve.class)) {
                        method.setAccessible(true);
                        method.invoke(row);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot bind row " + row.getClass().getName(), e);
            }
            if (isParent(row)) {
                // Here a tap anywhere on a parent row toggles its section, and no expand or
                // collapse callback on the row is called, unlike the library's @Toggle, @Expand
                // and @Collapse support.
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        toggle(row);
                    }
                });
            }
        }
    }
}
