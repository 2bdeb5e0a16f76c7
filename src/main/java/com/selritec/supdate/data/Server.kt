/*
 * Names the two server environments, FAT and PRO, that the library can target.
 */
package com.selritec.supdate.data

enum class Server {
    FAT,
    PRO
}
