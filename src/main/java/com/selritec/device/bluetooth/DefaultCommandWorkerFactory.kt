/*
 * The default factory, which returns a new BaseCommandWorker on each create call.
 */
package com.selritec.device.bluetooth

import com.selritec.device.common.base.BaseCommandWorker

class DefaultCommandWorkerFactory : CommandWorkerFactory {

    override fun create(): CommandWorker {
        return BaseCommandWorker()
    }

}
