/*
 * Switches SDK features on, and in one case off, in response to a toggle, with the integer kind
 * picking which feature an instance controls. onToggle does the real work. Its default branch
 * collects stored error-report JSON files and sends up to 1000 of them, while each numbered kind
 * starts, flags or configures one module. Nearly every branch first asks CrashGuard whether the
 * module is disabled and skips it if so, and it hands any throwable from the module to CrashGuard
 * instead of letting it reach the caller. The other callbacks do no work beyond a null check.
 */
package app.support;

import com.galtenix.app.ui.auth.profile.Profile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import errors.ErrorReport;
import events.EventListener;
import events.EventModule;
import events.EventTask;
import filters.EventFilter;
import filters.IntegrityFilter;
import filters.ParameterFilter;
import function.ResultFunction;
import indexing.IndexingModule;
import internal.AppSettings;
import internal.FeatureCheck;
import internal.NameFilter;
import internal.SdkUtils;
import internal.SettingsManager;
import layout.Position;
import logging.LogModule;
import monitor.MonitorModule;
import safety.CrashGuard;
import sdk.ReportCallback;
import sdk.SdkConfig;
import sdk.SdkState;
import sorting.ReportComparator;
import stores.FilterListener;
import stores.StoresFilterCallback;
import suggestions.SuggestionModule;
import tracking.TrackingModule;
import util.ImageBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleHandler implements SwipeTracker.TouchListener, ResultFunction, FeatureCheck.Callback, FilterListener, com.google.android.material.tabs.e_2.b_2 {
    /**
     * Fixed at construction and read only by onToggle; any value other than 2 through 10,
     * including 0 and 1, runs the default error-report branch.
     */
    public final int kind;

    public ToggleHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores its argument and always returns null.
     */
    @Override
    public final Object onResult(Object obj) {
        int x = Position.x;
        return null;
    }

    /**
     * Only checks that the event is non-null; a non-null event causes nothing else.
     */
    @Override
    public final void onEvent(StoresFilterCallback event) {
        int requestCode = Profile.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(event, "it");
    }

    @Override
    public final void onToggle(boolean enabled) {
        switch (this.kind) {
            default:
                // The default branch does nothing when the toggle is switched off.
                if (enabled) {
                    SdkConfig sdkConfig = SdkConfig.INSTANCE;
                    // Reports are gathered only while the SDK is enabled and not restricted.
                    if (SdkState.isEnabled() && !SdkUtils.isRestricted()) {
                        File reportDir = ImageBindingAdapter.getReportDir();
                        // Starting from an empty array means a missing report directory yields no
                        // reports, yet sendReports below is still called, with an empty array.
                        File[] fileArray = new File[0];
                        if (reportDir != null) {
                            // Only files whose names NameFilter(3) accepts are read.
                            File[] listFiles = reportDir.listFiles(new NameFilter(3));
                            Intrinsics.checkNotNullExpressionValue(listFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                            fileArray = listFiles;
                        }
                        ArrayList arrayList = new ArrayList();
                        int length = fileArray.length;
                        int index = 0;
                        while (index < length) {
                            File file = fileArray[index];
                            index++;
                            Intrinsics.checkNotNullParameter(file, "file");
                            ErrorReport report = new ErrorReport();
                            String name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "file.name");
                            report.fileName = name;
                            JSONObject reportJson = ImageBindingAdapter.readJson(name);
                            if (reportJson != null) {
                                // optLong always yields a value, so once the JSON parses the
                                // timestamp is set. Whether the report is kept below then depends
                                // on error_message being present, since optString returns the null
                                // fallback when that key is missing.
                                report.timestamp = reportJson.optLong("timestamp", 0L);
                                report.message = reportJson.optString("error_message", null);
                            }
                            if (report.message != null && report.timestamp != null) {
                                arrayList.add(report);
                            }
                        }
                        ReportComparator comparator = new ReportComparator(3);
                        // Sorting is skipped for zero or one report, where it could not change the
                        // order.
                        if (arrayList.size() > 1) {
                            Collections.sort(arrayList, comparator);
                        }
                        JSONArray jSONArray = new JSONArray();
                        // Copies reports in comparator order up to a cap of 1000; with 1500 valid
                        // files, only the first 1000 after sorting go into the array, each added
                        // as its ErrorReport object.
                        while (jSONArray.length() < arrayList.size() && jSONArray.length() < 1000) {
                            jSONArray.put(arrayList.get(jSONArray.length()));
                        }
                        // The callback receives the full sorted list, which can hold more reports
                        // than were sent.
                        ImageBindingAdapter.sendReports("error_reports", jSONArray, new ReportCallback(2, arrayList));
                    }
                }
                return;
            // On enable, registers a fresh EventListener with SettingsManager before calling
            // loadSettings, so the listener is already in the list when the load runs; switching
            // off does nothing.
            case 2:
                SdkConfig sdkConfig2 = SdkConfig.INSTANCE;
                if (enabled) {
                    int state = EventModule.STATE;
                    if (!CrashGuard.isDisabled(EventModule.class)) {
                        try {
                            EventListener eventBinding = new EventListener();
                            SettingsManager.listeners.add(eventBinding);
                            SettingsManager.loadSettings();
                            return;
                        } catch (Throwable throwable) {
                            CrashGuard.handleThrowable(EventModule.class, throwable);
                            return;
                        }
                    }
                    return;
                }
                return;
            // Enabling sets the shared option flag; disabling leaves it as it was, so nothing here
            // resets it to false.
            case 3:
                if (enabled) {
                    SdkConfig.optionEnabled = true;
                    return;
                }
                SdkConfig sdkConfig3 = SdkConfig.INSTANCE;
                return;
            // Queues EventTask(2) on the SDK executor; an Exception thrown while submitting is
            // swallowed by the inner catch, and only other throwables, such as Errors, reach
            // CrashGuard.
            case 4:
                if (enabled) {
                    LogModule logModule = LogModule.INSTANCE;
                    if (!CrashGuard.isDisabled(LogModule.class)) {
                        try {
                            try {
                                SdkConfig.getExecutor().execute(new EventTask(2));
                                return;
                            } catch (Exception exception) {
                                SdkUtils sdkUtils = SdkUtils.INSTANCE;
                                SdkConfig sdkConfig4 = SdkConfig.INSTANCE;
                                return;
                            }
                        } catch (Throwable throwable) {
                            CrashGuard.handleThrowable(LogModule.class, throwable);
                            return;
                        }
                    }
                }
                return;
            // Sets the module's static enabled flag before calling start(), so the flag stays true
            // even when start() throws and the throwable goes to CrashGuard. Cases 6 and 7 follow
            // the same order for their own modules.
            case 5:
                if (enabled) {
                    TrackingModule trackingModule = TrackingModule.INSTANCE;
                    if (!CrashGuard.isDisabled(TrackingModule.class)) {
                        try {
                            TrackingModule.enabled = true;
                            TrackingModule.INSTANCE.start();
                            return;
                        } catch (Throwable throwable) {
                            CrashGuard.handleThrowable(TrackingModule.class, throwable);
                            return;
                        }
                    }
                }
                return;
            case 6:
                if (enabled) {
                    MonitorModule monitorModule = MonitorModule.INSTANCE;
                    if (!CrashGuard.isDisabled(MonitorModule.class)) {
                        try {
                            MonitorModule.enabled = true;
                            MonitorModule.INSTANCE.start();
                            return;
                        } catch (Throwable throwable) {
                            CrashGuard.handleThrowable(MonitorModule.class, throwable);
                            return;
                        }
                    }
                }
                return;
            case 7:
                if (enabled) {
                    IntegrityFilter integrityFilter = IntegrityFilter.INSTANCE;
                    if (!CrashGuard.isDisabled(IntegrityFilter.class)) {
                        try {
                            IntegrityFilter.enabled = true;
                            IntegrityFilter.INSTANCE.start();
                            return;
                        } catch (Throwable throwable) {
                            CrashGuard.handleThrowable(IntegrityFilter.class, throwable);
                            return;
                        }
                    }
                }
                return;
            // Two guards apply: the class-level check skips the whole branch, while an
            // instance-level check wraps only the settings read, so a failure there goes to
            // CrashGuard and the names check below still runs.
            case 8:
                if (enabled) {
                    EventFilter eventFilter = EventFilter.INSTANCE;
                    if (!CrashGuard.isDisabled(EventFilter.class)) {
                        try {
                            EventFilter filter = EventFilter.INSTANCE;
                            filter.getClass();
                            if (!CrashGuard.isDisabled(filter)) {
                                try {
                                    SettingsManager settingsManager = SettingsManager.INSTANCE;
                                    // Event names come from the app's settings entries;
                                    // EventFilter.names is replaced only when both the settings
                                    // and the converted set are non-null, and otherwise it keeps
                                    // its earlier value.
                                    AppSettings settingsForApp = SettingsManager.getSettings(SdkConfig.getAppId(), false);
                                    if (settingsForApp != null) {
                                        SdkUtils sdkUtils2 = SdkUtils.INSTANCE;
                                        HashSet<String> eventNames = SdkUtils.toStringSet(settingsForApp.entries);
                                        if (eventNames != null) {
                                            EventFilter.names = eventNames;
                                        }
                                    }
                                } catch (Throwable throwable) {
                                    CrashGuard.handleThrowable(filter, throwable);
                                }
                            }
                            // The filter turns on only with at least one name; for example, if
                            // settings are absent but names still holds two entries from before,
                            // it is enabled anyway. Nothing here sets it to false.
                            HashSet hashSet = EventFilter.names;
                            if (hashSet != null && !hashSet.isEmpty()) {
                                EventFilter.enabled = true;
                                return;
                            }
                            return;
                        } catch (Throwable throwable) {
                            CrashGuard.handleThrowable(EventFilter.class, throwable);
                            return;
                        }
                    }
                }
                return;
            // The names and rules are read only after start() returns. The filter is enabled if
            // either of them holds an entry and disabled only when both are null or empty; for
            // example, no names but one rule gives enabled = true.
            case 9:
                if (enabled) {
                    ParameterFilter parameterFilter = ParameterFilter.INSTANCE;
                    if (!CrashGuard.isDisabled(ParameterFilter.class)) {
                        try {
                            ParameterFilter.INSTANCE.start();
                            HashSet<String> parameterNames = ParameterFilter.names;
                            if (parameterNames == null || parameterNames.isEmpty()) {
                                HashMap hashMap = ParameterFilter.rules;
                                if (hashMap == null || hashMap.isEmpty()) {
                                    ParameterFilter.enabled = false;
                                    return;
                                }
                            }
                            ParameterFilter.enabled = true;
                            return;
                        } catch (Throwable throwable) {
                            CrashGuard.handleThrowable(ParameterFilter.class, throwable);
                            return;
                        }
                    }
                }
                return;
            // The only kind that acts on both states: the IndexingModule flag is set to match the
            // toggle, each time under the same CrashGuard check, so switching off clears what
            // switching on set.
            case 10:
                SuggestionModule suggestionModule = SuggestionModule.INSTANCE;
                if (enabled) {
                    IndexingModule indexingModule = IndexingModule.INSTANCE;
                    if (!CrashGuard.isDisabled(IndexingModule.class)) {
                        try {
                            IndexingModule.enabled.set(true);
                            return;
                        } catch (Throwable throwable) {
                            CrashGuard.handleThrowable(IndexingModule.class, throwable);
                            return;
                        }
                    }
                    return;
                } else {
                    IndexingModule indexingModule2 = IndexingModule.INSTANCE;
                    if (!CrashGuard.isDisabled(IndexingModule.class)) {
                        try {
                            IndexingModule.enabled.set(false);
                            return;
                        } catch (Throwable throwable) {
                            CrashGuard.handleThrowable(IndexingModule.class, throwable);
                            return;
                        }
                    }
                    return;
                }
        }
    }
}
