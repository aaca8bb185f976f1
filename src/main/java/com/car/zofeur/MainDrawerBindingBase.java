/*
 * An abstract type with no members that combines several listener interfaces and Hilt's
 * GeneratedComponent marker, so any concrete subclass must implement all of them.
 */
package com.car.zofeur;

import dagger.hilt.internal.GeneratedComponent;
import K8.d_2;
import K8.i_2;

import com.car.zofeur.workers.TaskDelayConflictReport;

import app.di.v_2;

public abstract class MainDrawerBindingBase implements AlarmReceiver.AlarmListener,
        CallActionReceiver.CallActionListener,
        v_2, TaskDelayConflictReport.TaskDelayListener,
        H8.a_2, d_2, i_2,
        GeneratedComponent {
}
