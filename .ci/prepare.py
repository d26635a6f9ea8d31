#!/usr/bin/env python3
"""Build step run by Maven (antrun, generate-sources) after copy-dependencies.

Unpacks the AARs in target/aars/{main,test}: their classes.jar and libs/*.jar into
target/classes (test AARs into target/test-classes), without META-INF, R.class, R$*.class;
rewrites the AAR resources that only AAPT2 accepts; links src/main/res with the AARs' res
using Debian's aapt against API 29 framework-res; writes R sources (target/generated-sources/r),
the resource package (target/resources.ap_) and com/android/tools/test_config.properties
for Robolectric.  Usage: python3 .ci/prepare.py [targetSdk]
"""
import io
import os
import re
import shutil
import subprocess
import sys
import time
import zipfile

BASE = os.getcwd()
T = os.path.join(BASE, "target")
UNPACK = os.path.join(T, "aar-unpacked")
GEN_R = os.path.join(T, "generated-sources", "r")
APK = os.path.join(T, "resources.ap_")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.zennelio.attendance"
# library R classes the code names although no AAR here carries them
EXTRA_R = ["cn.pedant.SweetAlert", "dk.nodes.filepicker", "com.libizo"]
# AARs whose classes are used but whose res must stay out (clash with androidx.core)
CLASSES_ONLY = ("support-compat-",)


def log(msg):
    print("[prepare] " + msg, flush=True)


def clear_extracted(kind, out_dir):
    listing = os.path.join(T, "aar-extracted-%s.txt" % kind)
    if os.path.exists(listing):
        with open(listing) as f:
            for name in f.read().split("\n"):
                p = os.path.join(out_dir, name)
                if name and os.path.isfile(p):
                    os.remove(p)
        os.remove(listing)
    return listing


def wanted(name):
    if name.endswith("/") or name.startswith("META-INF/"):
        return False
    base = name.rsplit("/", 1)[-1]
    return not (base == "R.class" or base.startswith("R$"))


def aar_res_dirs(kind):
    base = os.path.join(UNPACK, kind)
    out = []
    for d in sorted(os.listdir(base)) if os.path.isdir(base) else []:
        res = os.path.join(base, d, "res")
        if kind == "main" and os.path.isdir(res) and os.listdir(res) and not d.startswith(CLASSES_ONLY):
            out.append((os.path.join(base, d), res))
    return out


def unpack(kind, out_dir):
    """Unpacks the AARs of target/aars/<kind> unless the same set was unpacked before."""
    src = os.path.join(T, "aars", kind)
    aars = sorted(a for a in os.listdir(src) if a.endswith(".aar")) if os.path.isdir(src) else []
    key = "\n".join("%s %d" % (a, os.path.getsize(os.path.join(src, a))) for a in aars)
    stamp = os.path.join(UNPACK, kind + ".stamp")
    classes_dir = os.path.join(T, "aar-classes", kind)  # AAR classes alone (.ci/left-out.py uses them)
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(classes_dir):
        shutil.copytree(classes_dir, out_dir, dirs_exist_ok=True)
        return aar_res_dirs(kind)
    if os.path.isdir(os.path.join(UNPACK, kind)):
        shutil.rmtree(os.path.join(UNPACK, kind))
    listing = clear_extracted(kind, out_dir)
    written = []
    if os.path.isdir(classes_dir):
        shutil.rmtree(classes_dir)
    os.makedirs(classes_dir)
    for aar in aars:
        dest = os.path.join(UNPACK, kind, aar[:-4])
        with zipfile.ZipFile(os.path.join(src, aar)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if not os.path.isfile(jar):
                continue
            with zipfile.ZipFile(jar) as j:
                for e in j.namelist():
                    if wanted(e):
                        j.extract(e, classes_dir)
                        written.append(e)
    res_dirs = aar_res_dirs(kind)
    for _, res in res_dirs:
        rewrite_res(res)
    shutil.copytree(classes_dir, out_dir, dirs_exist_ok=True)
    with open(listing, "w") as f:
        f.write("\n".join(written))
    with open(stamp, "w") as f:
        f.write(key)
    return res_dirs


ID_TAG = re.compile(r'<id name="([^"]+)"\s*/>|<id name="([^"]+)"\s*>\s*</id>')
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")|(<attr name="android:[^"]+")\s+format="[^"]*"')
DIMEN_PCT = re.compile(r'<dimen name="([^"]+)">([^<]*%)</dimen>')


def rewrite_res(res):
    for d in os.listdir(res):
        full = os.path.join(res, d)
        if re.search(r"-v3\d$", d):
            shutil.rmtree(full)
            continue
        for fn in os.listdir(full):
            if not fn.endswith(".xml"):
                continue
            p = os.path.join(full, fn)
            with open(p, encoding="utf-8") as f:
                s = f.read()
            o = s
            if d.startswith("values"):
                s = ID_TAG.sub(lambda m: '<item type="id" name="%s"/>' % (m.group(1) or m.group(2)), s)
                s = ANDROID_ATTR_FORMAT.sub(lambda m: "<attr " + m.group(1) if m.group(1) else m.group(2), s)
                s = DIMEN_PCT.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            elif d.startswith("layout"):
                s = s.replace('"@id/', '"@+id/')
            if s != o:
                with open(p, "w", encoding="utf-8") as f:
                    f.write(s)


def manifest_package(aar_dir):
    p = os.path.join(aar_dir, "AndroidManifest.xml")
    if os.path.exists(p):
        with open(p, encoding="utf-8") as f:
            m = re.search(r'package="([^"]+)"', f.read())
            if m:
                return m.group(1)
    return None


def main():
    target_sdk = sys.argv[1] if len(sys.argv) > 1 else "34"
    gen_new = "%s.new%d" % (GEN_R, os.getpid())  # several builds may run in this folder at once
    if os.path.isdir(gen_new):
        shutil.rmtree(gen_new)
    os.makedirs(gen_new)
    classes = os.path.join(T, "classes")
    test_classes = os.path.join(T, "test-classes")
    res_dirs = unpack("main", classes)
    unpack("test", test_classes)
    packages = []
    for dest, _ in res_dirs:
        pkg = manifest_package(dest)
        if pkg and pkg != APP_PACKAGE and pkg not in packages:
            packages.append(pkg)
    for pkg in EXTRA_R:
        if pkg not in packages:
            packages.append(pkg)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--no-crunch",
           "--min-sdk-version", "21", "--target-sdk-version", target_sdk,
           "-M", MANIFEST, "-I", FRAMEWORK]
    app_res = os.path.join(BASE, "src", "main", "res")
    if os.path.isdir(app_res) and os.listdir(app_res):
        cmd += ["-S", app_res]
    for _, res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen_new, "-F", "%s.new%d" % (APK, os.getpid()), "--extra-packages", ":".join(packages)]
    log("aapt: %d res folders, %d extra R packages" % (len(res_dirs) + 1, len(packages)))
    r = subprocess.run(cmd)
    if r.returncode != 0:
        sys.exit("aapt failed (%d)" % r.returncode)
    old = "%s.old%d" % (GEN_R, os.getpid())  # swap the new R sources in at once: other builds may be reading them
    for _ in range(10):
        try:
            if os.path.isdir(GEN_R):
                os.rename(GEN_R, old)
            os.rename(gen_new, GEN_R)
            break
        except OSError:
            time.sleep(0.2)
    os.replace("%s.new%d" % (APK, os.getpid()), APK)
    shutil.rmtree(old, ignore_errors=True)
    shutil.rmtree(gen_new, ignore_errors=True)
    cfg_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, APK, APP_PACKAGE))


if __name__ == "__main__":
    main()
