// Build step run by gmavenplus in the initialize phase (see pom.xml). Maven puts no AAR on a class
// path, so this step does what the Android Gradle plugin would:
//  1. unpacks every AAR and adds its classes.jar (and libs/*.jar) to the class path;
//  2. links src/main/res with the libraries' resources through Debian's aapt, giving R for the app,
//     for each own package and for each library package, and the resource APK;
//  3. writes Robolectric's test_config.properties, which points at the manifest and that APK;
//  4. copies the kotlin-parcelize compiler plugin with its com.intellij relocation undone, since the
//     Maven plugin's compiler is not the relocated (embeddable) one;
//  5. does Jetifier's part for ARouter 1.5.2, which predates AndroidX: its API's references to the
//     support library (Fragment, ActivityCompat, ActivityOptionsCompat) point at AndroidX's, and a copy of its compiler that knows AndroidX's
//     Fragment as a route target goes into the local repository as arouter-compiler 1.5.2-androidx-deferred;
//     in that copy tools/DeferredRouteProcessor.java runs its RouteProcessor only once the route classes'
//     superclasses are known (Hilt makes Hilt_X in the same kapt run).
import groovy.xml.XmlSlurper
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.apache.maven.model.Dependency
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.FieldVisitor
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

def target = new File(project.build.directory)
def base = project.basedir
def aarRoot = new File(target, 'aar')

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dest, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> z.getInputStream(e).withCloseable { os << it } }
        }
    }
}


// aapt 1 rejects some newer syntax in the libraries' resources; rewrite the unpacked copies.
def fixResources = { File res ->
    if (!res.exists()) return
    def xmls = []
    res.eachFileRecurse { if (it.name.endsWith('.xml')) xmls << it }
    def macros = [:]
    xmls.findAll { it.parentFile.name.startsWith('values') }.each { f ->
        def t = f.getText('UTF-8')
        t = t.replaceAll(/<macro name="([^"]+)">([^<]*)<\/macro>/) { all, name, value -> macros[name] = value.trim(); '' }
        t = t.replaceAll(/<id name=/, '<item type="id" name=').replaceAll(/<\/id>/, '</item>')
        t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
        t = t.replaceAll(/<attr [^>]*name="android:[^"]*"[^>]*>/) { it.replaceAll(/ format="[^"]*"/, '') }
        t = t.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { String block ->
            def seen = [] as Set
            block.replaceAll(/<attr name="([^"]+)"[^>]*\/>/) { all, name -> seen.add(name) ? all : '' }
        }
        f.setText(t, 'UTF-8')
    }
    def ids = new TreeSet<String>()
    xmls.findAll { !it.parentFile.name.startsWith('values') }.each { f -> (f.getText('UTF-8') =~ /"@id\/(\w+)"/).each { ids << it[1] } }
    if (ids) {
        new File(res, 'values/aapt_forward_ids.xml').with { parentFile.mkdirs(); setText('<resources>' + ids.collect { "<item type=\"id\" name=\"$it\"/>" }.join('') + '</resources>\n', 'UTF-8') }
    }
    if (macros) xmls.each { f ->
        def t = f.getText('UTF-8')
        if (t.contains('@macro/')) f.setText(t.replaceAll(/@macro\/([\w.]+)/) { all, name -> macros[name] }, 'UTF-8')
    }
}

// Rewrites every class of a jar through a ClassVisitor made by [visitor] (over the writer).
def rewriteJar = { File from, File to, Closure visitor ->
    def bytesOut = new ByteArrayOutputStream()
    new ZipFile(from).withCloseable { zip ->
        new ZipOutputStream(bytesOut).withCloseable { out ->
            zip.entries().each { ZipEntry e ->
                if (e.isDirectory()) return
                byte[] bytes = zip.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def writer = new ClassWriter(0)
                    new ClassReader(bytes).accept(visitor(writer), 0)
                    bytes = writer.toByteArray()
                }
                out.putNextEntry(new ZipEntry(e.name))
                out.write(bytes)
                out.closeEntry()
            }
        }
    }
    to.parentFile.mkdirs()
    to.bytes = bytesOut.toByteArray()
}
def supportFragment = 'android.support.v4.app.Fragment'
def androidxFragment = 'androidx.fragment.app.Fragment'
def jetified = ['android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
                'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
                'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat']
def jetify = new Remapper() {
    String map(String name) { jetified[name] ?: name }
}

// What ARouter's Gradle plugin does: LogisticsCenter.loadRouterMap() registers the route classes
// of arouter-api itself (its interceptor and autowired services) and those that arouter-compiler
// makes for the module "app" (AROUTER_MODULE_NAME in pom.xml), so init() need not scan the dex files
// (and under Robolectric there are none).
def registerRoutes = { ClassVisitor w ->
    new ClassVisitor(Opcodes.ASM9, w) {
        MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
            def mv = super.visitMethod(access, name, desc, sig, exceptions)
            if (name != 'loadRouterMap') return mv
            new MethodVisitor(Opcodes.ASM9, mv) {
                void visitInsn(int opcode) {
                    if (opcode == Opcodes.RETURN) {
                        for (String route : ['Root$$arouterapi', 'Providers$$arouterapi', 'Root$$app', 'Providers$$app', 'Interceptors$$app']) {
                            super.visitLdcInsn('com.alibaba.android.arouter.routes.ARouter$$' + route)
                            super.visitMethodInsn(Opcodes.INVOKESTATIC, 'com/alibaba/android/arouter/core/LogisticsCenter', 'register', '(Ljava/lang/String;)V', false)
                        }
                    }
                    super.visitInsn(opcode)
                }
            }
        }
    }
}

def resDirs = []
def packages = new LinkedHashSet<String>()
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}.${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        unzip(a.file, dir)
        fixResources(new File(dir, 'res'))
        if (a.artifactId == 'arouter-api') {
            def classes = new File(dir, 'classes.jar')
            rewriteJar(classes, classes) { w -> new ClassRemapper(registerRoutes(w), jetify) }
        }
    }
    def jars = [new File(dir, 'classes.jar')]
    jars += (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort() ?: [])
    jars.findAll { it.exists() }.eachWithIndex { jar, i ->
        project.dependencies.add(new Dependency(groupId: 'aar.' + a.groupId, artifactId: a.artifactId + (i ? "-lib$i" : ''),
                version: a.version, scope: 'system', systemPath: jar.absolutePath))
    }
    if (a.scope == 'test') return
    def res = new File(dir, 'res')
    if (res.list()) resDirs << res
    def rTxt = new File(dir, 'R.txt')
    if (rTxt.exists() && rTxt.length() > 0) {
        packages << new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    }
}

// R for every own package that imports its own R (one res/ serves them all).
packages.addAll(project.properties['android.ownPackages'].split(/[,\s]+/).findAll { it })

def manifest = new File(base, 'src/main/AndroidManifest.xml')
def work = new File(target, 'android')
def apk = new File(work, 'resources.apk')
def rJar = new File(work, 'r.jar')
def inputs = [manifest, new File(base, 'src/main/res'), new File(base, 'pom.xml')] + resDirs
long lastChange = 0
inputs.findAll { it.exists() }.each { f ->
    lastChange = Math.max(lastChange, f.lastModified())
    if (f.isDirectory()) f.eachFileRecurse { lastChange = Math.max(lastChange, it.lastModified()) }
}
if (!rJar.exists() || rJar.lastModified() < lastChange) {
    def gen = new File(work, 'r-src')
    def classes = new File(work, 'r-classes')
    gen.deleteDir(); classes.deleteDir(); gen.mkdirs(); classes.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', new File(work, 'android-all-14.jar').path,
               '-S', new File(base, 'src/main/res').path]
    resDirs.each { cmd += ['-S', it.path] }
    cmd += ['--extra-packages', packages.join(':'), '-J', gen.path, '-F', apk.path]
    def proc = cmd.execute()
    def err = new StringBuilder()
    proc.consumeProcessOutput(err, err)
    if (proc.waitFor() != 0) {
        throw new IllegalStateException("aapt failed:\n" + err)
    }
    // The R classes are compiled here once, so the compilers read them as classes, not as sources.
    def sources = []
    gen.eachFileRecurse { if (it.name == 'R.java') sources << it.path }
    def javac = javax.tools.ToolProvider.systemJavaCompiler
    if (javac.run(null, null, null, (['-nowarn', '-encoding', 'UTF-8', '--release', '17', '-proc:none', '-d', classes.path] + sources) as String[]) != 0) {
        throw new IllegalStateException('javac failed on the R classes')
    }
    rJar.delete()
    new java.util.jar.JarOutputStream(new FileOutputStream(rJar)).withCloseable { jar ->
        classes.eachFileRecurse { f ->
            if (f.isFile()) {
                jar.putNextEntry(new java.util.jar.JarEntry(classes.toPath().relativize(f.toPath()).toString().replace('\\', '/')))
                f.withInputStream { jar << it }
                jar.closeEntry()
            }
        }
    }
}
project.dependencies.add(new Dependency(groupId: 'android.r', artifactId: 'r', version: '1', scope: 'system', systemPath: rJar.absolutePath))
// Later mojos resolve the dependencies again and so see the jars added here.
project.setDependencyArtifacts(null)

def testConfig = new File(target, 'test-classes/com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=com.selritec.healthApp
"""

def parcelizeIn = new File(target, 'android/kotlin-parcelize-compiler.jar')
def parcelizeOut = new File(target, 'android/parcelize-compiler.jar')
if (!parcelizeOut.exists() || parcelizeOut.lastModified() < parcelizeIn.lastModified()) {
    def unshade = new Remapper() {
        String map(String name) { name.startsWith('org/jetbrains/kotlin/com/intellij/') ? name.substring(21) : name }
    }
    rewriteJar(parcelizeIn, parcelizeOut) { w -> new ClassRemapper(w, unshade) }
}

def routerDir = new File(session.localRepository.basedir, 'com/alibaba/arouter-compiler/1.5.2-androidx-deferred')
def routerJar = new File(routerDir, 'arouter-compiler-1.5.2-androidx-deferred.jar')
def routerPom = new File(routerDir, 'arouter-compiler-1.5.2-androidx-deferred.pom')
def deferredSource = new File(base, 'tools/DeferredRouteProcessor.java')
// The pom is written last, so a jar left by a failed step, or older than the source, is made again.
if (!routerPom.exists() || routerPom.lastModified() < deferredSource.lastModified()) {
    rewriteJar(new File(target, 'android/arouter-compiler.jar'), routerJar) { w ->
        new ClassVisitor(Opcodes.ASM9, w) {
            FieldVisitor visitField(int access, String name, String desc, String sig, Object value) {
                super.visitField(access, name, desc, sig, value == supportFragment ? androidxFragment : value)
            }
            MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
                new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, desc, sig, exceptions)) {
                    void visitLdcInsn(Object value) { super.visitLdcInsn(value == supportFragment ? androidxFragment : value) }
                }
            }
        }
    }
    def deferredOut = new File(target, 'android/arouter-deferred')
    deferredOut.mkdirs()
    def javac = javax.tools.ToolProvider.systemJavaCompiler
    if (javac.run(null, null, null, '-nowarn', '--release', '17', '-proc:none', '-cp', routerJar.path, '-d', deferredOut.path,
            deferredSource.path) != 0) {
        throw new IllegalStateException('javac failed on tools/DeferredRouteProcessor.java')
    }
    java.nio.file.FileSystems.newFileSystem(routerJar.toPath()).withCloseable { fs ->
        def dir = 'com/alibaba/android/arouter/compiler/processor/'
        new File(deferredOut, dir).eachFile { java.nio.file.Files.copy(it.toPath(), fs.getPath(dir + it.name)) }
        def services = fs.getPath('META-INF/services/javax.annotation.processing.Processor')
        java.nio.file.Files.writeString(services, java.nio.file.Files.readString(services).replace('processor.RouteProcessor', 'processor.DeferredRouteProcessor'))
    }
    routerPom.text =
            new File(target, 'android/arouter-compiler.pom').text.replaceFirst('<version>1.5.2</version>', '<version>1.5.2-androidx-deferred</version>')
}
