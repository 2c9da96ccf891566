# Run by Maven before compiling: the aars' and SDK jars' classes, the npm packages' sources and R.
set -e
shopt -s nullglob
cd target
mkdir -p classes gen res/splash
for a in aar/*.aar ../node_modules/react-native/android/com/facebook/react/react-native/0.40.0/*.aar; do
  unzip -qo $a '*.jar' -d aar/x
  for j in aar/x/*.jar aar/x/libs/*.jar; do unzip -qo $j -d classes; done
done
for j in ../node_modules/*/android/libs/*.jar; do unzip -qo $j -d classes; done
for p in react-native-{device-info,splash-screen,image-picker,yunpeng-alipay,vector-icons,wechat-android,webview-bridge} jpush-react-native; do
  cp -r ../node_modules/$p/android/src/main/java/. gen
done
unzip -qo aar/appcompat-v7-*.aar 'res/*' -d appcompat
cp -r ../node_modules/react-native-splash-screen/android/src/main/res/values res/splash
rm res/splash/values/refs.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S res/splash -S appcompat/res \
  -I /usr/share/android-framework-res/framework-res.apk --custom-package com.example.sunyihong.mybaidulibrary \
  --extra-packages com.cboy.rn.splashscreen -J gen -F resources.ap_
