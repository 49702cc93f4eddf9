// Stand-in for countrypicker's com.sahooz.library.countrypicker.PyAdapter: sorts the entities by pinyin and puts a
// letter header before each group; entities whose pinyin does not start with a letter go under the special letter.
package com.sahooz.library.countrypicker;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int TYPE_LETTER = 0;
    public static final int TYPE_OTHER = 1;
    private final List<PyEntity> items = new ArrayList<>();

    public static final class LetterEntity implements PyEntity {
        public final String letter;

        public LetterEntity(String letter) {
            this.letter = letter;
        }

        @Override
        public String getPinyin() {
            return letter.toLowerCase();
        }
    }

    public PyAdapter(List<? extends PyEntity> entities, char specialLetter) {
        List<PyEntity> sorted = new ArrayList<>(entities);
        String special = String.valueOf(specialLetter);
        List<PyEntity> others = new ArrayList<>();
        for (PyEntity e : entities) {
            if (letterOf(e, special).equals(special)) {
                sorted.remove(e);
                others.add(e);
            }
        }
        Collections.sort(sorted, (a, b) -> a.getPinyin().toLowerCase().compareTo(b.getPinyin().toLowerCase()));
        sorted.addAll(others);
        String current = null;
        for (PyEntity e : sorted) {
            String letter = letterOf(e, special);
            if (!letter.equals(current)) {
                items.add(new LetterEntity(letter));
                current = letter;
            }
            items.add(e);
        }
    }

    private static String letterOf(PyEntity e, String special) {
        String py = e.getPinyin();
        char c = py == null || py.isEmpty() ? 0 : Character.toUpperCase(py.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : special;
    }

    public abstract VH onCreateLetterHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindHolder(VH holder, PyEntity entity, int position);

    public abstract void onBindLetterHolder(VH holder, LetterEntity entity, int position);

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof LetterEntity ? TYPE_LETTER : TYPE_OTHER;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_LETTER ? onCreateLetterHolder(parent, viewType) : onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PyEntity entity = items.get(position);
        if (entity instanceof LetterEntity) {
            onBindLetterHolder(holder, (LetterEntity) entity, position);
        } else {
            onBindHolder(holder, entity, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
