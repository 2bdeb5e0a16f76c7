/*
 * Names the no-argument, no-result function type as Cancel.
 */
package com.selritec.base.util

typealias Cancel = () -> Unit
