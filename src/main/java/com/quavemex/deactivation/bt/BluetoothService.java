/*
 * Runs one short Bluetooth scan for the device whose address is stored in preferences, but only
 * while a start location is saved. onStartCommand registers a receiver for found-device
 * broadcasts, starts a BLE scan and arms a five-second timer; both the receiver and the scan feed
 * onDeviceFound. A match sends the deactivation broadcast with the start location and metadata,
 * clears the event state and stops the service. A timeout or scan failure stops the service and
 * schedules the next scan after the stored delay.
 */
package com.quavemex.deactivation.bt;

import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;

import com.quavemex.deactivation.DeactivationBroadcast;
import com.quavemex.deactivation.GeoDeactivation;
import com.quavemex.deactivation.core.LocationDataStore;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class BluetoothService extends Service {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Non-null once this instance has started a scan; onStartCommand uses that to ignore repeated
     * start commands.
     */
    public Timer timer;
    public BluetoothScan scanner;
    public ScanCallback scanCallback;
    public String targetAddress;
    public GeoDeactivation deactivation;
    /**
     * True from scan start until the first call to stopScanning. It is read and cleared under this
     * object's lock, so the timer thread and callback threads cannot both run the teardown.
     */
    private boolean scanning;

    @Override
    public final IBinder onBind(Intent intent) {
        // Do not support binding, so this is always null
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        deactivation = GeoDeactivation.getInstance(this);
    }

    @Override
    public final int onStartCommand(final Intent intent, int flags, int startId) {
        if (timer != null) {
            // This instance has already started its scan
            return START_NOT_STICKY;
        }
        LocationDataStore locationStore = deactivation.locationStore;
        // Without a saved start location or a target address there is nothing to match, so the
        // service stops itself without scanning.
        if (locationStore.hasStartLocation()) {
            BluetoothDataStore bluetoothStore = deactivation.bluetoothStore;
            if (bluetoothStore.prefs.getString("com.quavemex.deactivation.address", null) != null) {
                timer = new Timer();
                scanning = true;
                scanner = new BluetoothScan();
                targetAddress = bluetoothStore.prefs.getString("com.quavemex.deactivation.address", null);

                IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
                this.getApplicationContext().registerReceiver(foundReceiver, filter);

                // set up callback
                scanCallback = new BtScanCallback();

                // Now schedule a stop for 5 seconds from now.
                timer.schedule(scanTask, TimeUnit.SECONDS.toMillis(5));

                BluetoothLeScanner leScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
                // The LE scanner is null while Bluetooth is off. In that case no BLE scan starts,
                // and the five-second timer still ends the attempt.
                if (leScanner != null) {
                    leScanner.startScan(scanCallback);
                }

                // Shortens the stored delay to five seconds. After this scan, the timeout path
                // keeps rescheduling scans five seconds apart until clearState restores one
                // minute.
                bluetoothStore.prefs.edit().putLong("com.quavemex.deactivation.delay", TimeUnit.SECONDS.toMillis(5)).apply();
            } else {
                stopSelf();
            }
        } else {
            stopSelf();
        }

        // NOT_STICKY - Don't recreate the service after it has been killed.
        return START_NOT_STICKY;
    }

    /**
     * Only the first caller gets past the flag check and the rest return. This means the receiver
     * is unregistered once, since unregistering a receiver that is not registered throws.
     */
    public final void stopScanning() {
        synchronized (this) {
            if (!scanning) {
                return;
            }
            scanning = false;
        }
        this.getApplicationContext().unregisterReceiver(foundReceiver);
        scanTask.cancel();
        timer.cancel();
        BluetoothLeScanner leScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        if (leScanner != null) {
            leScanner.stopScan(scanCallback);
        }
        stopSelf();
    }

    /**
     * Runs on the timer thread after five seconds, or directly when the scan fails. It stops the
     * scan and, if the event is still open, schedules the next one using the stored delay, which
     * defaults to one minute.
     */
    public final TimerTask scanTask = new TimerTask() {
        @Override
        public final void run() {
            // Scheduled when no bt found
            stopScanning();

            if (deactivation.locationStore.hasStartLocation()) {
                scanner.scheduleScan(BluetoothService.this.getApplicationContext(),
                        deactivation.bluetoothStore.prefs.getLong("com.quavemex.deactivation.delay", TimeUnit.MINUTES.toMillis(1)));
            }
        }
    };

    /**
     * Compares each found address with the stored target. On a match it sends reason 4 together
     * with the start location and any saved metadata.
     */
    public static void onDeviceFound(BluetoothService parent, BluetoothDevice device) {
        String address = device.getAddress();
        if (address.equals(parent.targetAddress)) {
            // Matching device found: send the deactivation broadcast
            DeactivationBroadcast broadcast = new DeactivationBroadcast(4);
            Location location = parent.deactivation.locationStore.getStartLocation();
            broadcast.intent.putExtra("com.quavemex.deactivation.start_location", location);

            String metadata = parent.deactivation.locationStore.prefs.getString("com.quavemex.deactivation.metadata", null);
            if (metadata != null) {
                broadcast.intent.putExtra("com.quavemex.deactivation.metadata", metadata);
            }

            broadcast.send(parent);

            // Clearing state removes the start location, so the rescheduling check in scanTask
            // finds nothing and no later scan is set for this event.
            GeoDeactivation.getInstance(parent).clearState(parent);

            parent.stopScanning();
        }
    }

    public final BroadcastReceiver foundReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            onDeviceFound(BluetoothService.this, device);
        }
    };

    /**
     * Passes BLE scan results to onDeviceFound; batch results are unpacked and handled one at a
     * time.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public class BtScanCallback extends ScanCallback {

        @Override
        public final void onScanFailed(int errorCode) {
            // Failed, stop scanning and schedule the next scan as after a timeout
            BluetoothService.this.scanTask.run();
        }

        @Override
        public final void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            onDeviceFound(BluetoothService.this, device);
        }

        @Override
        public final void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                onScanResult(DEFAULT_FLAGS, result);
            }
        }
    }
}
