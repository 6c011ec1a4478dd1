package di;

import app.di.ExtrasDialogContract;

/**
 * The injectable marker under the name some screens use: it is ExtrasDialogContract.
 */
public interface Injectable extends ExtrasDialogContract {
}
