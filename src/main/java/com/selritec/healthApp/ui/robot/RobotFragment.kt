package com.selritec.healthApp.ui.robot

import androidx.fragment.app.Fragment

/**
 * The old shell's robot tab (destination robotFragment of MainActivity's graph). Its screen is not
 * in the code; the tab is an empty page.
 */
class RobotFragment : Fragment()
