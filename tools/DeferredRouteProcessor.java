/*
 * Gathers the names of @Route classes across annotation-processing rounds and hands them all to
 * one wrapped RouteProcessor in a single call. Each round adds its new route classes to a shared
 * pending set, then checks every pending class's superclass chain. Once all chains resolve, or the
 * last round arrives, it runs RouteProcessor with a RoundEnvironment that shows the whole set, and
 * does so at most once.
 */
package com.alibaba.android.arouter.compiler.processor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;

/**
 * Added by tools/android.groovy to its copy of arouter-compiler, in place of RouteProcessor in the
 * processor list: runs RouteProcessor once on all @Route classes, in the first round in which every
 * one of their superclasses is known. A route class whose superclass another processor of the same
 * build makes (Hilt's Hilt_X) is no Activity in the first round, which RouteProcessor refuses.
 */
public class DeferredRouteProcessor extends AbstractProcessor {
    private static final String ROUTE = "com.alibaba.android.arouter.facade.annotation.Route";
    private final RouteProcessor routes = new RouteProcessor();
    /**
     * Holds names, not elements, so each round looks up the class afresh; insertion order is kept
     * and duplicates across rounds collapse.
     */
    private final Set<String> pending = new LinkedHashSet<>();
    /**
     * Set before RouteProcessor runs, so every later round returns false at once.
     */
    private boolean done;

    @Override
    public synchronized void init(ProcessingEnvironment env) {
        super.init(env);
        routes.init(env);
    }

    @Override
    public Set<String> getSupportedAnnotationTypes() { return routes.getSupportedAnnotationTypes(); }

    @Override
    public Set<String> getSupportedOptions() { return routes.getSupportedOptions(); }

    @Override
    public SourceVersion getSupportedSourceVersion() { return routes.getSupportedSourceVersion(); }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment round) {
        TypeElement route = processingEnv.getElementUtils().getTypeElement(ROUTE);
        // With the Route annotation type absent from the classpath, there is nothing to gather.
        if (route == null || done) return false;
        for (Element e : round.getElementsAnnotatedWith(route)) pending.add(((TypeElement) e).getQualifiedName().toString());
        if (pending.isEmpty()) return false;
        Set<TypeElement> elements = new LinkedHashSet<>();
        for (String name : pending) {
            TypeElement type = processingEnv.getElementUtils().getTypeElement(name);
            // In the final round no more types can appear, so the check is skipped and
            // RouteProcessor runs with whatever is pending.
            if (!round.processingOver() && !superclassesKnown(type)) return false;
            elements.add(type);
        }
        done = true;
        return routes.process(Collections.singleton(route), new RoundEnvironment() {
            public boolean processingOver() { return round.processingOver(); }
            public boolean errorRaised() { return round.errorRaised(); }
            public Set<? extends Element> getRootElements() { return round.getRootElements(); }
            // Route lookups get the classes gathered over all rounds; any other annotation passes
            // through to the real round.
            public Set<? extends Element> getElementsAnnotatedWith(TypeElement a) { return a.equals(route) ? elements : round.getElementsAnnotatedWith(a); }
            public Set<? extends Element> getElementsAnnotatedWith(Class<? extends Annotation> a) { return a.getName().equals(ROUTE) ? elements : round.getElementsAnnotatedWith(a); }
        });
    }

    private boolean superclassesKnown(TypeElement type) {
        // Walks up the chain until a type with no superclass; an ERROR kind marks a superclass
        // that is not yet generated.
        for (TypeMirror t = type.getSuperclass(); t.getKind() != TypeKind.NONE; t = ((TypeElement) processingEnv.getTypeUtils().asElement(t)).getSuperclass()) {
            if (t.getKind() == TypeKind.ERROR) return false;
        }
        return true;
    }
}
