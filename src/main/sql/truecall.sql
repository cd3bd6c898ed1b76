-- The number lookup database: the build turns this into the asset "truecall".
-- number is the 4-digit series the lookup screen keeps of a 10-digit number, countrycode the dial
-- code without '+'; the details screen reads operator (column 3) and location (column 4).
CREATE TABLE truecall (id INTEGER PRIMARY KEY, number TEXT, countrycode TEXT, operator TEXT, location TEXT);
INSERT INTO truecall (number, countrycode, operator, location) VALUES
('9810', '91', 'AIRTEL', 'Delhi Telecom Region'),
('9811', '91', 'VODAFONE', 'Delhi Telecom Region'),
('9820', '91', 'VODAFONE', 'Mumbai  Telecom Region'),
('9825', '91', 'VODAFONE', 'Gujarat Telecom Region'),
('9830', '91', 'VODAFONE', 'Kolkata Telecom Region'),
('9840', '91', 'AIRTEL', 'Chennai Telecom Region'),
('9841', '91', 'AIRCEL', 'Chennai Telecom Region'),
('9845', '91', 'AIRTEL', 'Karnataka Telecom Region'),
('9848', '91', 'IDEA', 'Andhra Pradesh Telecom Region'),
('9895', '91', 'AIRTEL', 'Kerala Telecom Region'),
('3001', '92', 'Mobilink', 'Pakistan'),
('3151', '92', 'Zong', 'Pakistan'),
('7624', '44', 'Isle of Man', 'United Kingdom'),
('6172', '1', 'Verizon', 'Boston '),
('1511', '49', 'T-Mobile', 'Germany'),
('8021', '234', 'Airtel', 'Nigeria'),
('5051', '966', 'STC', 'Saudi '),
('1301', '86', 'China Unicom', 'China'),
('9814', '91', 'IDEA', 'Punjab Telecom Region'),
('2112', '64', 'Vodafone', 'New Zealand'),
('3101', '57', 'Comcel', 'Colombia'),
('8112', '27', 'Telkom Mobile', 'South Africa'),
('8155', '62', 'Telkomsel', 'Indonesia'),
('6070', '34', 'Vodafone', 'Madrid,Spain'),
('7712', '256', 'MTN', 'Kampala'),
('7112', '263', 'Net One', 'Zimbabwe'),
('1154', '54', 'Claro', ' Buenos Aires');
