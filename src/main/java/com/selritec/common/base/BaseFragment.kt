/*
 * An abstract Fragment base with no members of its own.
 */
package com.selritec.common.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

}
