/*
 * Declares filter-choice operations: a varargs insert, two observable reads, clearing all rows,
 * and setting the selected flag for a list of choice ids.
 */
package app.dao;

import com.galtenix.app.vo.filter.FilterChoice;

import java.util.List;

public abstract interface FilterChoiceDao
{
    public abstract void insertAll(FilterChoice... params);

    public abstract androidx.lifecycle.LiveData observeAll();

    public abstract androidx.lifecycle.LiveData observeSelected();

    public abstract void deleteAll();

    public abstract void updateSelection(Boolean isFilterSelected, List choiceIds);
}
