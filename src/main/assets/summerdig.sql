-- The bundled database: schema and data, run once by DatabaseHelper.onCreate.
-- Statements end with a semicolon at the end of a line.
CREATE TABLE tblType (TypeId INTEGER PRIMARY KEY, TypeName TEXT);
CREATE TABLE tblLevel (LevelId INTEGER PRIMARY KEY, LevelName TEXT);
CREATE TABLE tblKind (ID INTEGER PRIMARY KEY, kind TEXT);
CREATE TABLE tblUnit (UnitId INTEGER PRIMARY KEY, UnitName TEXT);
CREATE TABLE tblFood (FoodId INTEGER PRIMARY KEY, Title TEXT, "Desc" TEXT, Calorie INTEGER, Taste TEXT,
  TotalTime INTEGER, PrepTime INTEGER, Type INTEGER, Kind INTEGER, PersonCount INTEGER, Level INTEGER);
CREATE TABLE tblMaterial (MaterialId INTEGER PRIMARY KEY, Title TEXT, "desc" TEXT, Amount TEXT, Unit INTEGER, pic TEXT);
CREATE TABLE tblFoodMaterial (FMId INTEGER PRIMARY KEY, FoodId INTEGER, MaterialId INTEGER, Amount TEXT);
CREATE TABLE tblInstruction (InstructionId INTEGER PRIMARY KEY, "Desc" TEXT, FoodId INTEGER, Timer INTEGER);

INSERT INTO tblType VALUES (1, 'غذای اصلی'), (2, 'سالاد'), (3, 'نوشیدنی'), (4, 'دسر');
INSERT INTO tblLevel VALUES (1, 'ساده'), (2, 'متوسط'), (3, 'سخت');
INSERT INTO tblKind VALUES (0, 'عادی'), (1, 'ویژه'), (2, 'جدید');
INSERT INTO tblUnit VALUES (0, 'به مقدار لازم'), (1, 'عدد'), (2, 'قاشق غذاخوری'), (3, 'لیوان'), (5, 'پیمانه'),
  (6, 'قاشق چایخوری'), (7, 'پنس'), (9, 'گرم');

INSERT INTO tblFood VALUES
  (1, 'سالاد شیرازی', 'سالادی خنک و تازه با خیار، گوجه و آبغوره', 120, 'ترش', 15, 15, 2, 0, 4, 1),
  (2, 'کوکو سبزی', 'کوکوی معطر با سبزی تازه و تخم مرغ', 350, 'شور', 45, 15, 1, 1, 4, 2),
  (3, 'شربت بهارنارنج', 'نوشیدنی خنک و خوشبو برای روزهای گرم', 90, 'شیرین', 10, 10, 3, 2, 2, 1),
  (4, 'دلمه برگ مو', 'برگ موی تازه پر شده با برنج و سبزی', 450, 'ملس', 120, 60, 1, 1, 6, 3),
  (5, 'فالوده شیرازی', 'دسر یخی با رشته نشاسته و گلاب', 200, 'شیرین', 240, 30, 4, 2, 4, 3),
  (6, 'آش دوغ', 'آش خنک با دوغ، نخود و سبزی', 300, 'ترش', 90, 20, 1, 0, 4, 2);

INSERT INTO tblMaterial VALUES
  (1, 'خیار', '<p>خیار سرشار از <b>آب</b> و ویتامین است و تابستان را خنک می کند.</p>', NULL, 1, 'cucumber'),
  (2, 'گوجه فرنگی', NULL, NULL, 1, NULL),
  (3, 'پیاز', NULL, NULL, 1, NULL),
  (4, 'آبغوره', NULL, NULL, 2, NULL),
  (5, 'نعناع خشک', NULL, NULL, 6, NULL),
  (6, 'نمک', NULL, '1', 0, NULL),
  (7, 'فلفل سیاه', NULL, NULL, 6, NULL),
  (8, 'تخم مرغ کامل {1} و زرده {2}', NULL, NULL, 1, NULL),
  (9, 'سبزی کوکویی', NULL, NULL, 9, NULL),
  (10, 'شکر', NULL, NULL, 2, NULL),
  (11, 'عرق بهارنارنج', NULL, NULL, 3, NULL),
  (12, 'آب لیمو', NULL, NULL, 2, NULL),
  (13, 'برنج', NULL, NULL, 5, NULL),
  (14, 'برگ مو', NULL, NULL, 1, NULL),
  (15, 'زعفران', NULL, NULL, 7, NULL),
  (16, 'نشاسته', NULL, NULL, 9, NULL),
  (17, 'گلاب', NULL, NULL, 2, NULL),
  (18, 'دوغ', NULL, NULL, 3, NULL),
  (19, 'نخود', NULL, NULL, 3, NULL);

INSERT INTO tblFoodMaterial VALUES
  (1, 1, 1, '2'), (2, 1, 2, '2'), (3, 1, 3, '1'), (4, 1, 4, '3'), (5, 1, 5, '2'), (6, 1, 6, NULL), (7, 1, 7, '0.5'),
  (8, 2, 8, '4,2'), (9, 2, 9, '500'), (10, 2, 6, NULL),
  (11, 3, 10, '6'), (12, 3, 11, '1'), (13, 3, 12, '1'),
  (14, 4, 13, '1'), (15, 4, 14, '40'), (16, 4, 15, '4'), (17, 4, 3, '2'),
  (18, 5, 16, '200'), (19, 5, 17, '2'), (20, 5, 10, '4'),
  (21, 6, 18, '4'), (22, 6, 19, '0.5'), (23, 6, 13, '0.5'), (24, 6, 5, '2');

INSERT INTO tblInstruction VALUES
  (1, 'خیار، گوجه و پیاز را ریز خرد کنید.', 1, 0),
  (2, 'مواد را با آبغوره، نعناع و نمک مخلوط کنید و ۱۰ دقیقه در یخچال بگذارید.', 1, 10),
  (3, 'سبزی را بشویید و ریز خرد کنید.', 2, 0),
  (4, 'تخم مرغ ها را بزنید و با سبزی مخلوط کنید.', 2, 0),
  (5, 'مایه را در تابه بریزید و ۲۰ دقیقه با حرارت ملایم سرخ کنید.', 2, 20),
  (6, 'شکر را در آب حل کنید و ۵ دقیقه بجوشانید.', 3, 5),
  (7, 'عرق بهارنارنج و آب لیمو را اضافه کنید و با یخ سرو کنید.', 3, 0),
  (8, 'برنج را ۳۰ دقیقه در آب خیس کنید.', 4, 30),
  (9, 'برگ ها را با برنج و پیاز پر کنید و بپیچید.', 4, 0),
  (10, 'دلمه ها را ۶۰ دقیقه روی حرارت ملایم بپزید.', 4, 60),
  (11, 'نشاسته را با آب بپزید و از صافی بگذرانید تا رشته شود.', 5, 0),
  (12, 'رشته ها را در شربت گلاب بریزید و ۱۲۰ دقیقه در فریزر بگذارید.', 5, 120),
  (13, 'نخود و برنج را ۴۰ دقیقه بپزید.', 6, 40),
  (14, 'دوغ و نعناع را اضافه کنید و خنک سرو کنید.', 6, 0);
